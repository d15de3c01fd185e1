/*
 * Binds one feed card to a DateRangeViewModel. The card title shows the model's date range text,
 * and a tap on the icon calls the model's onClick. The model itself is registered as local field
 * 0, so its notifications, setModel and invalidateAll each set bits in dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and updates the title whenever any bit
 * is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListenerFactory;
import com.dorderio.android.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorderio.android.ui.landing.feed.DateRangeViewModel;

public class FeedCardItemBinding
        extends FeedItemBinding6
        implements ClickListenerFactory.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // feedCardView is found by id at index 3 of the four-slot array; slots 0 to 2 come from
        // layout tags.
        FeedCardItemBinding.viewsWithIds.put(R.id.feedCardView, 3);
    }

    private final View.OnClickListener clickListener;
    private final ConstraintLayout root;
    /**
     * Bit 1 is a new or changed model and bit 2 a full invalidation; mask 3 covers both.
     */
    private long dirtyFlags;

    private FeedCardItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 1, (ImageView) objects[2], (View) objects[3],
                (AppCompatTextView) objects[1]);
        this.dirtyFlags = -1;
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.root = (ConstraintLayout) objects[0];
        this.root.setTag(null);
        setRootTag(view);
        // There is only one listener, so onClick ignores its sourceId.
        this.clickListener = new ClickListenerFactory(this, 1);
        invalidateAll();
    }

    public FeedCardItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    /**
     * Reached through onFieldChange slot 0 for the registered model; only field id 0 sets bit 1,
     * and any other property id from the model is ignored with no rebind requested.
     */
    private boolean onNameChanged(DateRangeViewModel feedGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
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
            // Bit 2 alone both attaches the click listener and refreshes the title, because both
            // checks in executeBindings include it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onNameChanged((DateRangeViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            setModel((DateRangeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Reads this.viewModel at click time, so a tap while no model is set does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        DateRangeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onClick();
        }
    }

    public void setModel(DateRangeViewModel model) {
        // Registers the new model in slot 0 so its change notifications come back through
        // onNameChanged.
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
        String dateRangeText;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DateRangeViewModel viewModel = this.viewModel;
        // Example: with dirty = 1 and a model present, the text is rebuilt using the root view's
        // context; with no model it stays null and the title is cleared.
        if ((3 & dirty) == 0 || viewModel == null) {
            dateRangeText = null;
        } else {
            dateRangeText = viewModel.getDateRangeText(getRoot().getContext());
        }
        // Attached only on full invalidation; a model swap needs no new listener because onClick
        // looks the model up on each tap.
        if ((dirty & 2) != 0) {
            this.iconView.setOnClickListener(this.clickListener);
        }
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, dateRangeText);
        }
    }
}
