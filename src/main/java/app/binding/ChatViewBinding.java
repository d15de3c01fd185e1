/*
 * Binds the chat screen, whose only bound data is a ChatViewModel handed on to the binding of an
 * included button layout. The static tables tell mapBindings that the view at index 1 includes
 * that layout, with its binding stored at index 2, and that two views found by id go to indices 3
 * and 4. Pending-work checks and invalidation are passed on to the included binding.
 * executeBindings hands it the view model and then runs it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.ResourceIdsGroupC;
import app.di.ResourceIdsGroupD;
import com.dorderio.android.ui.landing.chat.ChatViewModel;

public class ChatViewBinding extends ChatBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final HubspotButtonBinding hubspotButton;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"view_hubspot_button"}, new int[]{2}, new int[]{ResourceIdsGroupD.view_hubspot_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIdsGroupC.swipe_refresh_layout, 3);
        sViewsWithIds.put(ResourceIdsGroupC.recycler_view, 4);
    }

    public ChatViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChatViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0: nothing here is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3]);
        this.container.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hubspotButton = (HubspotButtonBinding) bindings[2];
        setContainedBinding(this.hubspotButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The screen still needs binding when only the included button has stale data.
        if (hubspotButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        hubspotButton.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (299 == variableId) {
            setViewModel((ChatViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setViewModel(ChatViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ChatViewModel model = viewModel;
        // Either bit sends the current view model to the button. When neither bit is set, the
        // button is not touched except to flush its own pending work, for example after its own
        // invalidateAll.
        if ((flags & ((long) 3)) == 0) {
            model = null;
        }
        if ((flags & ((long) 3)) != 0) {
            hubspotButton.setViewModel(model);
        }
        executeBindingsOn(hubspotButton);
    }
}
