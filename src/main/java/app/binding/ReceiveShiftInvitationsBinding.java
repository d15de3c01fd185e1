/*
 * Holds the views of the shift-invitations onboarding screen, exposed through base-class fields,
 * and keeps a reference to a ReceiveShiftInvitationsViewModel. Nothing is bound from the model:
 * setViewModel stores it, and executeBindings only resets mDirtyFlags. As a result,
 * hasPendingBindings is true from construction until the first binding pass, and false afterwards
 * unless invalidateAll runs again.
 */
package app.binding;

import com.dorderio.android.R;

public class ReceiveShiftInvitationsBinding extends ReceiveShiftInvitationsBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sBindingComponent = null;

    /**
     * Maps layout ids to slots 1 to 8. Slot 0, the root, is found through its layout tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.invitations_header, 1);
        sViewsWithIds.put(R.id.invitations_icon, 2);
        sViewsWithIds.put(R.id.invitations_title, 3);
        sViewsWithIds.put(R.id.invitations_image, 4);
        sViewsWithIds.put(R.id.invitations_guideline, 5);
        sViewsWithIds.put(R.id.invitations_content, 6);
        sViewsWithIds.put(R.id.invitations_message, 7);
        sViewsWithIds.put(R.id.primary_action, 8);
    }

    private long mDirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public ReceiveShiftInvitationsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Creates nine slots, indices 0 to 8, each cast in the private constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sBindingComponent, sViewsWithIds));
    }

    private ReceiveShiftInvitationsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable slots: no model is registered for change callbacks, so onFieldChange has
        // nothing to route.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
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
            // Sets the single bit this binding uses, so a rebind is pending until executeBindings
            // runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 299 is accepted. Other ids return false and leave mViewModel as it was.
        if (299 == variableId) {
            setViewModel((com.dorderio.android.ui.onboarding.ReceiveShiftInvitationsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.dorderio.android.ui.onboarding.ReceiveShiftInvitationsViewModel ViewModel) {
        // Stored without requesting a rebind; no view here reads from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags is all a binding pass does for this layout.
            mDirtyFlags = 0;
        }
    }
}
