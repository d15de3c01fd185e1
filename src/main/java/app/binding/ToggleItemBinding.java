/*
 * Binds a ContentItemViewModel to a row with a switch, an icon, a title, a subtitle and a label.
 * Property callbacks and setViewModel set bits 0x1 to 0x8 in mDirtyFlags, and invalidateAll sets
 * 0x10. executeBindings derives visibility from the enabled and checked values, adding bits 0x20
 * to 0x100 to its local copy to record which branch enabled took. Flipping the switch goes back to
 * the model through switchListener, which is attached only on a full invalidate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.content.ContentItemViewModel;
import app.di.ResourceIdsGroupC;
import app.binding2.BindingAdapters;

public class ToggleItemBinding extends FrameTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIdsGroupC.frameContainer, 6);
    }

    private final ConstraintLayout rootLayout;
    private final ImageView iconView;
    private final Switch switchView;
    private final AppCompatTextView titleText;
    private final AppCompatTextView subtitleText;
    // Writes the switch state back to the view model
    private InverseBindingListener switchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final boolean checked = switchView.isChecked();
            final ContentItemViewModel viewModel = ToggleItemBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setChecked(checked);
            }
        }
    };
    /**
     * Bits: 0x1 means a new model or field id 0, 0x2 field 72, 0x4 field 159, 0x8 field 109, and
     * 0x10 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ToggleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ToggleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field, slot 0, holds the model registered in setViewModel.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[6]
                , (AppCompatTextView) bindings[1]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        iconView = (ImageView) bindings[2];
        iconView.setTag(null);
        switchView = (Switch) bindings[3];
        switchView.setTag(null);
        titleText = (AppCompatTextView) bindings[4];
        titleText.setTag(null);
        subtitleText = (AppCompatTextView) bindings[5];
        subtitleText.setTag(null);
        labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask, and it is the only bit that attaches switchListener.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ContentItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ContentItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 72) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 159) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 109) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            setViewModel((ContentItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ContentItemViewModel ViewModel) {
        // Registers the model at slot 0 so that its property callbacks reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock means changes made during this pass
            // schedule another pass.
            mDirtyFlags = 0L;
        }
        ContentItemViewModel viewModel = this.viewModel;
        boolean iconVisible;
        boolean viewModelEnabled;
        String viewModelSubtitle;
        boolean viewModelChecked;

        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x1b = 0x10|0x8|0x2|0x1: enabled is needed for the icon, the switch and the title
            // and subtitle visibility.
            if ((dirtyFlags & 0x1bL) != 0L) {
                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.isEnabled();
                } else {
                    viewModelEnabled = false;
                }
                // These bits exist only in the local copy. 0x140 (0x100|0x40) records enabled as
                // true and 0xa0 (0x80|0x20) records it as false; 0x40 later selects the
                // computation of notChecked. iconVisible is then !enabled, but only under mask
                // 0x19, where the icon is written.
                if (viewModelEnabled) {
                    dirtyFlags |= 0x140L;
                } else {
                    dirtyFlags |= 0xa0L;
                }
                // read !viewModelEnabled
                iconVisible = (dirtyFlags & 0x19L) != 0L ? !viewModelEnabled : false;
            } else {
                iconVisible = false;
                viewModelEnabled = false;
            }
            if ((dirtyFlags & 0x15L) != 0L && viewModel != null) {
                // read viewModel.subtitle
                viewModelSubtitle = viewModel.getText();
            } else {
                viewModelSubtitle = null;
            }
            if ((dirtyFlags & 0x13L) != 0L && viewModel != null) {
                // read viewModel.checked
                viewModelChecked = viewModel.isChecked();
            } else {
                viewModelChecked = false;
            }
        } else {
            viewModelSubtitle = null;
            iconVisible = false;
            viewModelEnabled = false;
            viewModelChecked = false;
        }

        boolean notChecked;
        // This branch runs only when enabled is true. checked is read again because a change to
        // bit 0x8 alone skips the read under 0x13, yet the title and subtitle visibility still
        // depend on it.
        if ((dirtyFlags & 0x140L) != 0L) {
            if (viewModel != null) {
                // read viewModel.checked
                viewModelChecked = viewModel.isChecked();
            }
            if ((dirtyFlags & 0x40L) != 0L) {
                notChecked = !viewModelChecked;
            } else {
                notChecked = false;
            }
        } else {
            notChecked = false;
        }

        boolean subtitleVisible;
        boolean titleVisible;
        if ((dirtyFlags & 0x1bL) != 0L) {
            // Example: enabled true with checked false shows the subtitle and hides the title;
            // enabled false hides both whatever checked is.
            subtitleVisible = viewModelEnabled ? notChecked : false;
            // read viewModel.enabled ? viewModel.checked : false
            titleVisible = viewModelEnabled ? viewModelChecked : false;
        } else {
            titleVisible = false;
            subtitleVisible = false;
        }

        if ((dirtyFlags & 0x19L) != 0L) {
            BindingAdapters.setVisible(this.iconView, iconVisible);
            // When the model is not enabled, the switch is both disabled and hidden, while the
            // icon is shown.
            this.switchView.setEnabled(viewModelEnabled);
            BindingAdapters.setVisible(this.switchView, viewModelEnabled);
        }
        if ((dirtyFlags & 0x13L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.switchView, viewModelChecked);
            // labelText's enabled state follows checked.
            this.labelText.setEnabled(viewModelChecked);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Attached only on a full invalidate; the null argument means no checked-change
            // listener other than the inverse one.
            CompoundButtonBindingAdapter.setListeners(this.switchView, null, switchListener);
        }
        if ((dirtyFlags & 0x1bL) != 0L) {
            BindingAdapters.setVisible(this.titleText, titleVisible);
            BindingAdapters.setVisible(this.subtitleText, subtitleVisible);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            // The value comes from getText and is written to labelText.
            TextViewBindingAdapter.setText(this.labelText, viewModelSubtitle);
        }
    }
}
