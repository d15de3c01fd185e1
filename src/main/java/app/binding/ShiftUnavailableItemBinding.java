/*
 * Concrete binding that shows whether a shift was requested and wires two clickable views to the
 * view model. setModel and the Requested observable only set dirty bits and request a rebind.
 * executeBindings then re-reads the Requested flag, re-registers it on local field 0 and picks one
 * of two title strings. Clicks on closeButton and subtitleText reach onClick through
 * ClickListenerFactory with ids 1 and 2, and both call reload.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorderio.android.ui.appointment.ShiftUnavailableViewModel;

import app.callback.ClickListenerFactory;
import com.dorderio.android.R;

public class ShiftUnavailableItemBinding extends ShiftUnavailableBinding implements ClickListenerFactory.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final AppCompatTextView titleText;
    private final AppCompatTextView subtitleText;
    private final View.OnClickListener secondaryClickListener;
    private final View.OnClickListener primaryClickListener;
    /**
     * Bit meanings: 0x1 Requested changed, 0x2 model set and 0x4 full invalidate. 0x8/0x10 are
     * recorded only in the local copy inside executeBindings. The value -1 lasts until the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    private ShiftUnavailableItemBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One local field slot, used for the Requested observable.
        super(bindingComponent, root, 1
                , (ImageButton) bindings[1]);

        // closeButton is assigned by the superclass constructor, and only its tag is cleared here.
        this.closeButton.setTag(null);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.titleText = ((AppCompatTextView) bindings[2]);
        this.titleText.setTag(null);
        this.subtitleText = ((AppCompatTextView) bindings[3]);
        this.subtitleText.setTag(null);
        setRootTag(root);
        secondaryClickListener = new ClickListenerFactory(this, 2);
        // Ids 1 and 2 are the cases onClick switches on.
        primaryClickListener = new ClickListenerFactory(this, 1);
        invalidateAll();
    }

    public ShiftUnavailableItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views by index. This layout has no includes and no id-only views,
        // so both static tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        long dirtyFlagSet;
        synchronized (this) {
            dirtyFlagSet = this.dirtyFlags;
            if (dirtyFlagSet == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any earlier bits. 0x4 is part of the 0x7 mask, so a full
            // invalidate redoes the title and also attaches the listeners.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so every other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onRequestedChanged((ObservableBoolean) object, fieldId);
    }

    private boolean onRequestedChanged(ObservableBoolean Requested, int fieldId) {
        // Only a whole-object notification (field id 0) marks Requested as dirty.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean result = true;
        // 299 is the only variable this layout accepts. Any other id returns false.
        if (299 == variableId) {
            setModel((ShiftUnavailableViewModel) value);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void onClick(int clickId, View view) {
        // Both ids call reload. A null view model makes the click a no-op.
        ShiftUnavailableViewModel viewModel1 = null;
        switch (clickId) {
            case 2: {
                viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    viewModel1.reload();
                }
                break;
            }
            case 1: {
                viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    viewModel1.reload();
                }
                break;
            }
        }
    }

    public void setModel(@Nullable ShiftUnavailableViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            // The model itself is not registered. Its Requested observable is registered during
            // executeBindings.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps changes that arrive during this pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean Requested = null;
        ShiftUnavailableViewModel model = this.viewModel;
        boolean RequestedAndroidDatabindingObservableableGetValue = false;
        String modelRequestedAndroidStringTitleText = null;

        // 0x7 matches a Requested change, a new model or a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                Requested = model.getRequested();
            }
            // Registering null, when the model is null or returns null, drops the listener from
            // the earlier pass.
            updateRegistration(0, Requested);
            if (Requested != null) {
                RequestedAndroidDatabindingObservableableGetValue = Requested.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= RequestedAndroidDatabindingObservableableGetValue ? 0x10L : 0x8L;
            }
            // For example, Requested true yields shift_requested. A null model leaves the value
            // false, which yields shift_not_requested.
            modelRequestedAndroidStringTitleText = RequestedAndroidDatabindingObservableableGetValue ?
                    titleText.getResources().getString(R.string.shift_requested) : titleText.getResources().getString(R.string.shift_not_requested);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners never change, so they are attached only on a full invalidate.
            this.closeButton.setOnClickListener(primaryClickListener);
            this.subtitleText.setOnClickListener(secondaryClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, modelRequestedAndroidStringTitleText);
        }
    }
}
