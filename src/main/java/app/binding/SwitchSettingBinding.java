/*
 * Binds a setting model to a row with a label, a switch, an image, a primary and a secondary text
 * and a divider view. Switch toggles are written back to the model through an inverse listener.
 * The model is registered in slot 0, and its events for field ids 0, 72, 109 and 161 set one dirty
 * bit each. executeBindings derives editability, the affirmative state and selection from the
 * model. It then updates only the views whose masks match the pending bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import com.dorderio.android.R;
import app.preferences.ConsiderationItem;

public class SwitchSettingBinding extends FrameTextBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private InverseBindingListener checkededinput = new InverseBindingListener() {
        public void onChange() {
            final boolean oldValue = SwitchSettingBinding.this.mboundView3.isChecked();
            final ConsiderationItem settingModel = SwitchSettingBinding.this.mViewModel;
            if (settingModel != null) {
                settingModel.setAffirmative(oldValue);
            }
        }
    };
    /**
     * Bits: 0x1 model replaced or all properties, 0x2, 0x4 and 0x8 field ids 72, 109 and 161, and
     * 0x10 full invalidate. executeBindings adds higher bits to its local copy only.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final SwitchCompat mboundView3;
    @NonNull
    private final AppCompatTextView mPrimaryText;
    @NonNull
    private final AppCompatTextView mSecondaryText;
    @NonNull
    private final View mboundView6;

    private SwitchSettingBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @Nullable final Object[] bindings) {
        // Slot 7, the id-mapped switch_frame, and slot 1 are handed to the superclass.
        super(bindingComponent, root, 1, (FrameLayout) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (ConstraintLayout) bindings[0]).setTag((Object) null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (SwitchCompat) bindings[3];
        this.mboundView3.setTag((Object) null);
        (this.mPrimaryText = (AppCompatTextView) bindings[4]).setTag((Object) null);
        (this.mSecondaryText = (AppCompatTextView) bindings[5]).setTag((Object) null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.textLabel.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public SwitchSettingBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, SwitchSettingBinding.sIncludes, SwitchSettingBinding.sViewsWithIds));
    }

    private boolean onChangeSetting(@Nullable final ConsiderationItem vm, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 72) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 109) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 161) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return localFieldId == 0 && this.onChangeSetting((ConsiderationItem) object, fieldId);
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            this.setSetting((ConsiderationItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSetting(@Nullable final ConsiderationItem setting) {
        this.updateRegistration(0, setting);
        this.mViewModel = setting;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ConsiderationItem mViewModel = this.mViewModel;
        boolean enabled = false;
        int dividedViewVISIBLE = 0;
        boolean mboundView3Checked = false;
        String label = null;
        boolean checked = false;
        if ((0x1FL & mDirtyFlags) != 0x0L) {
            if ((mDirtyFlags & 0x11L) != 0x0L && mViewModel != null) {
                label = mViewModel.getDisplayLabel(this.getRoot().getContext());
            }
            editableBlock:
            {
                // 0x17 covers every event that can affect editability or the text visibility, so
                // isEditable is re-read for each of them, including a lone field-72 event.
                if ((mDirtyFlags & 0x17L) != 0x0L) {
                    if (mViewModel != null) {
                        enabled = mViewModel.isEditable();
                    }
                    // Records which editable branch the bindings below depend on
                    if ((mDirtyFlags & 0x17L) != 0x0L) {
                        if (enabled) {
                            mDirtyFlags |= 0x140L;
                        } else {
                            mDirtyFlags |= 0xA0L;
                        }
                    }
                    // The image shows only when the setting is not editable. For a lone 0x2 event
                    // this step is skipped and checked falls back to false, but the image is not
                    // written then either, since 0x2 is outside 0x15.
                    if ((mDirtyFlags & 0x15L) != 0x0L) {
                        checked = !enabled;
                        break editableBlock;
                    }
                } else {
                    enabled = false;
                }
                checked = false;
            }
            // Example: a field-72 event sets 0x2. 0x2 & 0x13 is nonzero, so isAffirmative is read
            // and the switch state and label enabled flag are rewritten. Because 0x2 is also
            // inside 0x17, the text visibility is recomputed too.
            if ((mDirtyFlags & 0x13L) != 0x0L && mViewModel != null) {
                mboundView3Checked = mViewModel.isAffirmative();
            }
            if ((mDirtyFlags & 0x19L) != 0x0L) {
                boolean divided = false;
                if (mViewModel != null) {
                    divided = mViewModel.isSelected();
                }
                if ((mDirtyFlags & 0x19L) != 0x0L) {
                    if (divided) {
                        mDirtyFlags |= 0x400L;
                    } else {
                        mDirtyFlags |= 0x200L;
                    }
                }
                // 4 and 0 are View.INVISIBLE and View.VISIBLE, so the divider keeps its space but
                // is hidden while the setting is selected.
                dividedViewVISIBLE = (divided ? 4 : 0);
            }
        }
        boolean mboundView31 = false;
        uncheckedBlock:
        {
            // The 0x140 bits exist only when the editable branch ran above, so isAffirmative is
            // re-read only for an editable setting and the unchecked flag becomes its negation;
            // otherwise that flag stays false.
            if ((mDirtyFlags & 0x140L) != 0x0L) {
                if (mViewModel != null) {
                    mboundView3Checked = mViewModel.isAffirmative();
                }
                if ((mDirtyFlags & 0x40L) != 0x0L) {
                    mboundView31 = !mboundView3Checked;
                    break uncheckedBlock;
                }
            }
            mboundView31 = false;
        }
        boolean primaryTextVisible;
        boolean secondaryTextVisible = primaryTextVisible = false;
        visibilityBlock:
        {
            // When the setting is editable, exactly one text shows: primary when affirmative,
            // secondary when not; when it is not editable, both are hidden. Example: a field-109
            // event sets 0x4, and editable true with affirmative true gives primary visible,
            // secondary hidden, the image hidden and the switch enabled and shown. The switch's
            // checked state is not rewritten, because 0x4 is outside 0x13.
            if ((mDirtyFlags & 0x17L) != 0x0L) {
                if (enabled) {
                    secondaryTextVisible = mboundView31;
                } else {
                    secondaryTextVisible = false;
                }
                if (enabled) {
                    primaryTextVisible = mboundView3Checked;
                    break visibilityBlock;
                }
                primaryTextVisible = false;
            }
        }
        if ((mDirtyFlags & 0x15L) != 0x0L) {
            BindingAdapters.setVisible(this.mboundView2, checked);
            this.mboundView3.setEnabled(enabled);
            BindingAdapters.setVisible(this.mboundView3, enabled);
        }
        if ((mDirtyFlags & 0x13L) != 0x0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, mboundView3Checked);
            // The label's enabled state follows the affirmative value, not editability.
            this.textLabel.setEnabled(mboundView3Checked);
        }
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            // Only the inverse listener is passed, with no change listener. Installing it once per
            // full invalidate is enough because it reads the current model on every change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, null, this.checkededinput);
        }
        if ((mDirtyFlags & 0x17L) != 0x0L) {
            BindingAdapters.setVisible(this.mPrimaryText, primaryTextVisible);
            BindingAdapters.setVisible(this.mSecondaryText, secondaryTextVisible);
        }
        if ((mDirtyFlags & 0x19L) != 0x0L) {
            this.mboundView6.setVisibility(dividedViewVISIBLE);
        }
        if ((mDirtyFlags & 0x11L) != 0x0L) {
            // The label comes from getDisplayLabel with the root view's Context and updates only
            // on a new model, an all-properties event or a full invalidate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabel, label);
        }
    }

    static {
        // There are no included layouts; switch_frame is the only id-mapped view, at slot 7.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.switch_frame, 7);
    }
}
