/*
 * Binds the notifications layout to a NotificationsViewModel. The constructor maps the inflated
 * views into a seven-slot array, links the included announcement binding, builds one click
 * listener, then marks everything dirty. Setters and observable callbacks OR bits into dirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock, then updates
 * only the views whose bits are set. It hands the shift payload state to the announcement and
 * shows that view only when the state holds a payload. A tap on the dismiss button calls
 * openDialog on the view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorderio.android.ui.notifications.NotificationPayloadState;
import com.dorderio.android.ui.notifications.NotificationsViewModel;

import com.dorderio.android.R;
import ui.base.BaseViewModel;
import app.binding2.BindingAdapters;
import app.callback.ClickListenerFactory;
import app.callback.ClickListenerFactory.ClickHandler;

public class NotificationsBindingImpl extends NotificationsBinding implements ClickHandler {
    private static final IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    private final LinearLayout container;

    private final View.OnClickListener clickListener;

    private final NotificationsBinding3 announcementBinding;

    private final ImageButton dismissButton;

    /**
     * Pending work as bits: 0x1 payload state changed, 0x2 view model replaced, 0x4 full rebind;
     * the constructor's invalidateAll replaces the initial -1 with 0x4.
     */
    private long dirtyFlags = -1L;

    public NotificationsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private NotificationsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Slot 1 is the tagged ConstraintLayout that holds the include, and slots 4 to 6 are the
        // views found through viewsWithIds; one observable slot (0) is reserved for the payload
        // state.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[1], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5], (AppCompatTextView) bindings[4]);
        this.constraintLayout.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.announcementBinding = (NotificationsBinding3) bindings[3];
        setContainedBinding(this.announcementBinding);
        this.dismissButton = (ImageButton) bindings[2];
        this.dismissButton.setTag(null);
        setRootTag(root);
        // One listener serves the single clickable view; it is built around this handler with
        // source id 1, and onClick ignores the id.
        this.clickListener = new ClickListenerFactory(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included announcement layout also counts, because executeBindings
        // flushes that binding too.
        if (this.announcementBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.announcementBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelState(
                    (NotificationPayloadState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelState(final NotificationPayloadState modelState, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 299 is the variable id this binding uses for its view model, the same id passed to
        // notifyPropertyChanged below; any other id returns false.
        if (299 == variableId) {
            setViewModel((NotificationsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(final NotificationsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final NotificationsViewModel viewModel = this.viewModel;
        // Mask 0x7 covers all three bits, so any pending change re-reads the state. For example,
        // setViewModel sets 0x2, 0x2 & 0x7 is nonzero, and getShiftPayload is called again.
        final NotificationPayloadState shiftPayloadPayloadNull
                         = (dirtyFlags & 0x7L) != 0
                ? (viewModel != null) ? viewModel.getShiftPayload() : null
                : null;
        java.lang.Object shiftPayloadPayload = null;
        boolean shiftPayloadPayloadPayloadNull = false;
        if ((dirtyFlags & 0x7L) != 0) {
            // Registering slot 0 on the current state means later changes to it reach
            // onChangeModelState and set bit 0x1.
            updateRegistration(0, shiftPayloadPayloadNull);
            if (shiftPayloadPayloadNull != null) {
                shiftPayloadPayload = shiftPayloadPayloadNull.getPayload();
            }
            shiftPayloadPayloadPayloadNull = (shiftPayloadPayload != null);
        }
        if ((7 & dirtyFlags) != 0) {
            this.announcementBinding.setViewModel(shiftPayloadPayloadNull);
            // The announcement is visible only when the state exists and its getPayload result is
            // non-null; a null view model or a null state hides it.
            BindingAdapters.setVisible(this.announcementBinding.getRoot(),
                    shiftPayloadPayloadPayloadNull);
        }
        // Bit 0x4 comes only from invalidateAll, so the listener is attached on a full rebind and
        // not on every change.
        if ((4 & dirtyFlags) != 0) {
            this.dismissButton.setOnClickListener(this.clickListener);
        }
        // Runs the child's pending bindings now, so the announcement reflects the state it was
        // just given within this same pass.
        ViewDataBinding.executeBindingsOn(this.announcementBinding);
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg) {
        // The field is read at click time, so a tap before setViewModel does nothing.
        final BaseViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.openDialog();
        }
    }

    static {
        // Seven slots match the count passed to mapBindings; view_urgent_announcement is included
        // under the view in slot 1, and its binding lands in slot 3. Views found by id fill slots
        // 4 to 6.
        includes = new IncludedLayouts(7);
        includes.setIncludes(1,
                new String[] {"view_urgent_announcement"},
                new int[] {3},
                new int[] {R.layout.view_urgent_announcement});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.titleView, 4);
        viewsWithIds.put(R.id.refreshLayout, 5);
        viewsWithIds.put(R.id.notificationsList, 6);
    }
}
