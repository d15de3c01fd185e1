/*
 * Binds one feedback reason row to its AlroRaReasonAdapterData. The constructor maps the single
 * text view and requests a first rebind, and setVariable stores the reason under id 90 and
 * invalidates the binding. Each executeBindings pass sets the text and selected state from the
 * item. It also installs a click listener that toggles the item and copies the new state to the
 * view, so the row updates at once without waiting for a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.alrora.AlroRaReasonAdapterData;
import com.dorderio.android.R;

/**
 * Binding of list_item_feedback_reason: the SummaryItemBinding views, found by their ids (R.id
 * named as the fields), and its viewModel variable (id 90): the reason's text, chosen by a tap.
 */
public class ListItemFeedbackReasonBinding extends SummaryItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public ListItemFeedbackReasonBinding(DataBindingComponent bindingComponent, View root) {
        // The array has two slots: slot 0 is the root and slot 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListItemFeedbackReasonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        if (90 == variableId) {
            this.viewModel = (AlroRaReasonAdapterData) variable;
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The row shows its reason and, tapped, toggles whether it is chosen.
        final AlroRaReasonAdapterData model = viewModel;
        titleView.setText(model != null ? model.getReasonText() : null);
        // With no item the row shows no text and appears unselected.
        titleView.setSelected(model != null && model.isSelected());
        // The view's state is read back from the item after toggling, so the two stay in step. For
        // example, tapping a chosen reason makes isSelected false and the row unselected. A null
        // model removes the listener.
        titleView.setOnClickListener(model == null ? null : v -> { model.toggleSelected(); v.setSelected(model.isSelected()); });
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
    }
}
