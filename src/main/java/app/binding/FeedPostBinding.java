/*
 * Binds a feed summary card to a FeedViewModel. Three text views show the offered, applied and
 * declined counts, and three row containers report taps to the model as selection indices 0 to 2.
 * The model is registered as local field 0, and its property ids 237, 238 and 235 map to separate
 * dirty bits, so each count refreshes on its own. A new model or a full invalidation refreshes all
 * three. Click listeners are attached once per full invalidation and look up the current model
 * when clicked.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListenerFactory;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorderio.android.ui.landing.feed.FeedViewModel;

public class FeedPostBinding
        extends FeedRowBinding
        implements ClickListenerFactory.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // With no id map, every view in the seven slots is located through its layout tag.
        viewsWithIds = null;
    }

    private final AppCompatTextView dateText;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    private final CardView root;
    private final AppCompatTextView titleText;
    private final View.OnClickListener thirdClickListener;
    private final AppCompatTextView subtitleText;
    /**
     * Bits: 1 model or field id 0, 2 id 237, 4 id 238, 8 id 235, 16 full invalidation.
     */
    private long dirtyFlags;

    private FeedPostBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots 5, 1 and 3 go to the superclass as the three rows; slots 2, 4 and 6 are the text
        // views kept here, and slot 0 is the card root.
        super(bindingComponent, view, 1, (LinearLayout) objects[5], (LinearLayout) objects[1],
                (LinearLayout) objects[3]);
        this.dirtyFlags = -1;
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.thirdRow.setTag(null);
        this.root = (CardView) objects[0];
        this.root.setTag(null);
        this.titleText = (AppCompatTextView) objects[2];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) objects[4];
        this.subtitleText.setTag(null);
        this.dateText = (AppCompatTextView) objects[6];
        this.dateText.setTag(null);
        setRootTag(view);
        // Listener ids 1, 2 and 3 come back as sourceId in onClick.
        this.secondClickListener = new ClickListenerFactory(this, 2);
        this.thirdClickListener = new ClickListenerFactory(this, 3);
        this.firstClickListener = new ClickListenerFactory(this, 1);
        invalidateAll();
    }

    public FeedPostBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    /**
     * Any property id other than 0, 235, 237 or 238 returns false and requests no rebind.
     */
    private boolean onPostChanged(FeedViewModel post, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 237) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 238) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != 235) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPostChanged((FeedViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            setModel((FeedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each listener id selects a fixed index: 1 gives 0, 2 gives 1, 3 gives 2; with no model the
     * click is dropped.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        FeedViewModel viewModel;

        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setSelectedCount(0);
                    return;
                }
                return;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setSelectedCount(1);
                    return;
                }
                return;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setSelectedCount(2);
                    return;
                }
                return;

            default:
                return;
        }
    }

    public void setModel(FeedViewModel model) {
        // Registers the new model in slot 0 so its property notifications reach onPostChanged.
        updateRegistration(0, model);
        this.viewModel = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        String offeredCount;
        String appliedCount;
        String declinesCount;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedViewModel viewModel = this.viewModel;
        // Each mask is 16 | 1 plus one property bit: 19 adds 2 for the offered count, 21 adds 4
        // for applied, 25 adds 8 for declines. Example: id 238 fires, dirty = 4, so only
        // appliedCount is read and only subtitleText is set.
        if ((31 & dirty) != 0) {
            if ((21 & dirty) == 0 || viewModel == null) {
                appliedCount = null;
            } else {
                appliedCount = viewModel.getAppliedCount();
            }
            if ((19 & dirty) == 0 || viewModel == null) {
                offeredCount = null;
            } else {
                offeredCount = viewModel.getOfferedCount();
            }
            if ((25 & dirty) == 0 || viewModel == null) {
                declinesCount = null;
            } else {
                declinesCount = viewModel.getDeclines();
            }
        } else {
            appliedCount = null;
            declinesCount = null;
            offeredCount = null;
        }
        if ((dirty & 16) != 0) {
            // firstRow gets listener 3 (index 2), secondRow listener 1 (index 0) and thirdRow
            // listener 2 (index 1).
            this.firstRow.setOnClickListener(this.thirdClickListener);
            this.secondRow.setOnClickListener(this.firstClickListener);
            this.thirdRow.setOnClickListener(this.secondClickListener);
        }
        if ((19 & dirty) != 0) {
            TextViewBindingAdapter.setText(this.titleText, offeredCount);
        }
        if ((21 & dirty) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, appliedCount);
        }
        if ((dirty & 25) != 0) {
            TextViewBindingAdapter.setText(this.dateText, declinesCount);
        }
    }
}
