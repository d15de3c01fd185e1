/*
 * Holds the views of the matching-shifts onboarding layout, exposed through base-class fields, and
 * keeps a reference to a MatchingShiftsOnboardingViewModel. No view takes a value from the model:
 * setViewModel only stores it, and executeBindings only clears the dirty flags. The dirty-flag
 * cycle still runs, so hasPendingBindings reports true from construction until the first
 * executeBindings pass.
 */
package app.binding;

import com.dorderio.android.R;

public class MatchingShiftsOnboardingBinding extends MatchingShiftsOnboardingBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sBindingComponent = null;

    /**
     * Maps layout ids to slots 1 to 9. Slot 0, the root, is found through its layout tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.onboarding_pager, 1);
        sViewsWithIds.put(R.id.onboarding_header, 2);
        sViewsWithIds.put(R.id.onboarding_divider, 3);
        sViewsWithIds.put(R.id.onboarding_image, 4);
        sViewsWithIds.put(R.id.onboarding_progress, 5);
        sViewsWithIds.put(R.id.onboarding_buttons, 6);
        sViewsWithIds.put(R.id.secondary_action, 7);
        sViewsWithIds.put(R.id.primary_action, 8);
        sViewsWithIds.put(R.id.onboarding_frame, 9);
    }

    private long mDirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout mRoot2;

    public MatchingShiftsOnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Creates ten slots, indices 0 to 9, matching the casts in the private constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sBindingComponent, sViewsWithIds));
    }

    private MatchingShiftsOnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable slots: the view model is never registered for change callbacks here, and
        // onFieldChange returns false for any input.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.dorderio.android.ui.widget.CircleProgressBar) bindings[5]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.view.View) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
        this.mRoot2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot2.setTag(null);
        setRootTag(root);
        // 0x2 is the only bit this binding sets. It keeps hasPendingBindings true until
        // executeBindings clears it.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 299 is accepted. The cast throws ClassCastException if a different
        // model type is passed; other ids return false.
        if (299 == variableId) {
            setViewModel((com.dorderio.android.ui.appointment.matchingshifts.MatchingShiftsOnboardingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.dorderio.android.ui.appointment.matchingshifts.MatchingShiftsOnboardingViewModel ViewModel) {
        // The reference is stored without requesting a rebind, and no view in this binding reads
        // from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; there are no views to write.
            mDirtyFlags = 0;
        }
    }
}
