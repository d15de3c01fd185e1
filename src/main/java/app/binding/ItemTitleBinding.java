/*
 * Binds one row layout to a BankAccountRow. The row's title and subtitle fill two text views, its
 * highlighted flag chooses the visibility inputs for four text views, and its unlink and verify
 * listeners are attached to two of them. setModel registers the row in observable slot 0 and marks
 * bit 0x1, and later property changes on the row set per-field bits through onFieldChange.
 * executeBindings takes and clears the bits and touches only views whose masks they hit, so one
 * property change redraws just its own views.
 */
package app.binding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorderio.android.R;
import sdp.bankaccounts.BankAccountRow;

public class ItemTitleBinding extends DetailRowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rowIcon, 7);
        // rowIcon and rowLabel are located by id into slots 7 and 8; they are passed to the base
        // class but nothing here binds them.
        sViewsWithIds.put(R.id.rowLabel, 8);
    }

    // Changed flags for all binding.
    private long mDirtyFlags = -1;

    // Root layout for the row item
    private final ConstraintLayout rootLayout;


    public ItemTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    private ItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot: the row itself, registered in setModel.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[8]
                , (AppCompatImageView) bindings[7]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
        );

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        valueText.setTag(null);
        secondaryText.setTag(null);
        tertiaryText.setTag(null);
        noteText.setTag(null);
        actionText.setTag(null);
        footerText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x10 remains, and it lies in every mask of executeBindings, so the next
            // pass fills all bound views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelState((BankAccountRow) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 (the whole object) sets 0x1, 284 sets 0x2, 274 sets 0x4 and 170 sets 0x8;
     * unlisted ids return false, so no rebind is requested.
     */
    private boolean onChangeModelState(BankAccountRow Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 284) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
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
            setModel((BankAccountRow) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(BankAccountRow Model) {
        // Registering first moves slot 0 from the previous row to the new one; passing a null row
        // just clears the slot.
        updateRegistration(0, Model);
        viewModel = Model;
        synchronized(this) {
            // Bit 0x1 lies in every mask, so replacing the row refreshes texts, visibility inputs
            // and listeners together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flag = 0;
        synchronized(this) {
            flag = mDirtyFlags;
            // Copying and clearing under the lock means bits set while binding trigger another
            // pass rather than being dropped.
            mDirtyFlags = 0;
        }
        BankAccountRow model = viewModel;
        boolean enable = false;
        Spannable subtitleValue = null;
        String statusTitleValue = null;
        boolean invEnable = false;
        View.OnClickListener tertiaryListener = null;
        View.OnClickListener actionListener = null;

        if ((0x1fL & flag) != 0) {



            // Mask 0x19 (row, field 170, full) recomputes isHighlighted; a null row leaves it
            // false, so invEnable becomes true.
            if ((flag & 0x19L) != 0) {

                if (model != null) {
                    // read model.enabled
                    enable = model.isHighlighted();
                }

                // read !model.enabled

                invEnable = !enable;
            }


            // Mask 0x15 (row, field 274, full) re-reads the subtitle as a Spannable for valueText.
            if ((flag & 0x15L) != 0) {


                if (model != null) {
                    // read model.subtitle
                    subtitleValue = model.getSubtitle();
                }
            }


            // Mask 0x13 (row, field 284, full) re-reads the title for secondaryText.
            if ((flag & 0x13L) != 0) {


                if (model != null) {
                    // read model.statusTitle
                    statusTitleValue = model.getTitle();
                }
            }


            // Listeners are re-read only under mask 0x11, which means the row was replaced,
            // reported a whole-object change or was fully invalidated; no single-field bit
            // refreshes them.
            if ((flag & 0x11L) != 0) {


                if (model != null) {
                    // read click listeners
                    tertiaryListener = model.getOnUnlinkClick();
                    actionListener = model.getOnVerifyClick();
                }
            }
        }
        // batch finished
        if ((flag & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, subtitleValue);
        }
        if ((flag & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, statusTitleValue);
        }
        if ((flag & 0x19L) != 0) {
            // The tertiary text gets invEnable and the other three get enable. For example, a null
            // row passes true only for the tertiary text.
            app.binding2.BindingAdapters.setVisible(this.tertiaryText, invEnable);
            app.binding2.BindingAdapters.setVisible(this.noteText, enable);
            app.binding2.BindingAdapters.setVisible(this.actionText, enable);
            app.binding2.BindingAdapters.setVisible(this.footerText, enable);
        }

        if ((flag & 0x11L) != 0) {
            // A null row installs null listeners, which removes any listeners these views had
            // before.
            this.tertiaryText.setOnClickListener(tertiaryListener);
            this.actionText.setOnClickListener(actionListener);
        }
    }
}
