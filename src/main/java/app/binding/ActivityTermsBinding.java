/*
 * Fills the terms screen from its TermsViewModel and routes taps back to it. The constructor maps
 * eleven views from the id table, installs the listeners that call submitChoice and openTermsUrl,
 * and requests a first rebind. Bit 1 of mDirtyFlags marks the labels stale and is set by
 * invalidateAll and setVariable; bit 2 is raised when the observed submitEnabled field changes.
 * executeBindings copies the labels only when bit 1 is set, but re-registers and reapplies
 * submitEnabled on every pass, so the submit text follows it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorderio.android.R;
import com.dorderio.android.ui.terms.TermsViewModel;

/**
 * Binding of activity_terms: the TermsBinding views, found by their ids (R.id named as the
 * fields), and its viewModel variable (id 299). It shows the view model's texts, enables the
 * submit text (footerText) while a choice is made, and sends its taps and the terms label's
 * (subheadingText) to the view model. The screen treats declineOption as the accepting choice
 * (TermsActivity wires it to setAccepted), so that radio shows the positive label.
 */
public class ActivityTermsBinding extends TermsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public ActivityTermsBinding(DataBindingComponent bindingComponent, View root) {
        // The array has twelve slots: slot 0 is the root, and slots 1 to 11 come from the id table
        // and are passed to the superclass in that table's order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityTermsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which executeBindings fills with submitEnabled.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatRadioButton) bindings[3], (AppCompatRadioButton) bindings[4], (RadioGroup) bindings[5], (NestedScrollView) bindings[6], (ConstraintLayout) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (LinearLayout) bindings[11]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Both listeners read viewModel at tap time, so they keep working after the model is
        // swapped; without a model a tap is ignored.
        footerText.setOnClickListener(v -> { if (viewModel != null) viewModel.submitChoice(); });
        subheadingText.setOnClickListener(v -> { if (viewModel != null) viewModel.openTermsUrl(); });
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (299 == variableId) {
            this.viewModel = (TermsViewModel) variable;
            synchronized (this) {
                // OR keeps a bit 2 that a field change has already left pending.
                mDirtyFlags |= 1L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model's submitEnabled.
        synchronized (this) {
            // The slot isn't checked because only slot 0 is ever registered. Returning true makes
            // the framework schedule a rebind, which refreshes the enabled state.
            mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TermsViewModel model = viewModel;
        // With no model the flags are already cleared, so the views keep whatever they showed.
        if (model == null) {
            return;
        }
        // Labels are rewritten only for bit 1. For example, flags of 2 (a submitEnabled change
        // alone) skip this block and update only the enabled state.
        if ((dirtyFlags & 1L) != 0) {
            titleText.setText(model.getTitle().get());
            bodyText.setText(model.getBody().get());
            headingText.setText(model.getConfirmationLabel().get());
            declineOption.setText(model.getPositiveCheckBox().get());
            acceptOption.setText(model.getNegativeCheckBox().get());
            subheadingText.setText(model.getTermsLabel().get());
            footerText.setText(model.getButtonLabel().get());
        }
        // Registering on every pass keeps slot 0 on the current model's field, so after a model
        // swap the new model's submitEnabled is observed.
        updateRegistration(0, model.getSubmitEnabled());
        footerText.setEnabled(model.getSubmitEnabled().get());
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.bodyText, 2);
        sViewsWithIds.put(R.id.acceptOption, 3);
        sViewsWithIds.put(R.id.declineOption, 4);
        sViewsWithIds.put(R.id.optionGroup, 5);
        sViewsWithIds.put(R.id.scrollContainer, 6);
        sViewsWithIds.put(R.id.contentLayout, 7);
        sViewsWithIds.put(R.id.headingText, 8);
        sViewsWithIds.put(R.id.subheadingText, 9);
        sViewsWithIds.put(R.id.footerText, 10);
        sViewsWithIds.put(R.id.footerLayout, 11);
    }
}
