/*
 * Binds a TitleCountViewModel to a clickable card that shows a title and a count text, and
 * forwards card clicks to the model's onClick. setFeed registers the model as observable slot 0
 * and marks 0x1. A change to property 85 marks 0x2 and refreshes only the count, while replacing
 * the model or invalidateAll rewrites both texts. The click listener is attached only on a full
 * pass, which the constructor triggers through invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickListenerFactory;
import com.dorderio.android.R;

import com.dorderio.android.ui.landing.feed.TitleCountViewModel;

public class FeedItemBinding12 extends FeedCardBaseBinding implements ClickListenerFactory.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The label, icon and text views have no bindings. mapBindings places them at slots 3, 4 and
     * 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.feed_card_label, 3);
        sViewsWithIds.put(R.id.feed_card_icon, 4);
        sViewsWithIds.put(R.id.feed_card_text, 5);
    }

    private final CardView mCardView;
    private final View.OnClickListener mClickListener;
    /**
     * 0x1 model replaced or all properties changed, 0x2 property 85, 0x4 full rebind.
     */
    private long mDirtyFlags;

    private FeedItemBinding12(DataBindingComponent bindings, View root, Object[] varyBindings) {
        super(bindings, root, 1
                , (AppCompatTextView) varyBindings[5]
                , (AppCompatTextView) varyBindings[2]
                , (ImageView) varyBindings[4]
                , (AppCompatTextView) varyBindings[1]
                , (AppCompatTextView) varyBindings[3]
        );
        this.mDirtyFlags = -1L;
        this.subtitleText.setTag(null);
        this.mCardView = (CardView) varyBindings[0];
        this.mCardView.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // The listener is built once, with this binding as its handler and id 1. onClick below
        // ignores the id.
        this.mClickListener = new ClickListenerFactory(this, 1);

        invalidateAll();
    }

    public FeedItemBinding12(DataBindingComponent bindings, View root) {
        // Six slots: 0 to 2 for the bound views, and 3 to 5 for the entries in sViewsWithIds.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, sIncludes, sViewsWithIds));
    }

    private boolean onFeedChange(TitleCountViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 85) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id is ignored, so no rebind follows.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFeedChange((TitleCountViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 90 is the only one taken. Other ids return false.
        if (90 == variableId) {
            setFeed((TitleCountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int i, View view) {
        TitleCountViewModel vm = this.feedViewModel;
        // The model is read at click time, so a click before a model is set, or after it is
        // cleared, does nothing.
        if (vm != null) {
            vm.onClick();
        }
    }

    public void setFeed(TitleCountViewModel viewModel) {
        // Swaps the model observed in slot 0, so only the current model can set dirty bits.
        updateRegistration(0, viewModel);
        this.feedViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String countTextViewModelGetCountText = null;
        String titleSubtitleSFromViewModel = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TitleCountViewModel vm = this.feedViewModel;

        // Example: property 85 changes and the flags are 0x2. 0x2 & 0x7 is nonzero, so the count
        // is reread and dateText is set. 0x2 & 0x5 is 0, so the title and subtitleText stay as
        // they were.
        if ((dirtyFlags & 0x7L) != 0L) {
            if (vm != null) {
                countTextViewModelGetCountText = vm.getCountText();
            }

            if ((dirtyFlags & 0x5L) != 0L) {

                if (vm != null) {
                    // The title needs a Context, which is taken from the root view.
                    titleSubtitleSFromViewModel = vm.getTitle(getRoot().getContext());
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, titleSubtitleSFromViewModel);
        }

        if ((dirtyFlags & 0x4L) != 0L) {
            // Replacing the model keeps this same listener, which reads feedViewModel only when
            // clicked.
            this.mCardView.setOnClickListener(this.mClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, countTextViewModelGetCountText);
        }
    }

}
