/*
 * Binds a view model to a layout made of a root FrameLayout, an image button and an overlay view.
 * The overlay is shown only while the model's subscriptions flag is true, and button clicks are
 * forwarded to the model. Setting the model, a change of the watched ObservableBoolean, and
 * invalidateAll each set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits under the lock and touches only the views whose bits are set. The flag's
 * change listener lives in observable slot 0, which onFieldChange maps back to a dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import ui.base.BaseViewModel;
import app.callback.ClickListenerFactory;

public class ButtonOverlayBinding extends HubspotButtonBinding implements ClickListenerFactory.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener mCallback;
    /**
     * Pending work as bits: 1 means the watched subscriptions flag changed, 2 means a new view
     * model was set, 4 means a full rebind. It is read and written only under the instance lock.
     */
    private long mDirtyFlags;
    private final View overlayView;
    private final FrameLayout rootLayout;

    public ButtonOverlayBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ButtonOverlayBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ImageButton) bindings[1]);
        this.mDirtyFlags = -1L;
        this.hubspotButton.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        this.overlayView = (View) bindings[2];
        this.overlayView.setTag(null);
        setRootTag(view);
        this.mCallback = new ClickListenerFactory(this, 1);
        // Replaces the all-ones value set above with bit 4, so the first executeBindings attaches
        // the click listener and computes the overlay visibility.
        invalidateAll();
    }

    private boolean onStateChanged(ObservableBoolean state, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the overlay as stale; any other
        // id is reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onStateChanged((ObservableBoolean) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (299 != variableId) {
            return false;
        }
        setViewModel((BaseViewModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        BaseViewModel baseViewModel = this.actionModel;
        if (baseViewModel != null) {
            baseViewModel.onHubspotClick();
        }
    }

    @Override
    public void setViewModel(BaseViewModel baseViewModel) {
        this.actionModel = baseViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseViewModel baseViewModel = this.actionModel;
        int overlayVisibility = 0;
        boolean visible = false;
        long modelFlags = dirtyFlags & 7;
        if (modelFlags != 0) {
            // Slot 0 is re-registered against the current model's flag on every model-related
            // pass, so replacing the model also moves the change listener. A null model yields
            // null, so visible stays false and the overlay is set to GONE (8).
            ObservableBoolean subscriptions = baseViewModel != null ? baseViewModel.getSubscriptions() : null;
            updateRegistration(0, subscriptions);
            if (subscriptions != null) {
                visible = subscriptions.get();
            }
            if (modelFlags != 0) {
                dirtyFlags |= visible ? 16L : 8L;
            }
            if (!visible) {
                overlayVisibility = 8;
            }
        }
        // Bit 4 is set only by invalidateAll, so the listener is attached once per full rebind
        // rather than on each model or flag change.
        if ((dirtyFlags & 4) != 0) {
            this.hubspotButton.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 7) != 0) {
            this.overlayView.setVisibility(overlayVisibility);
        }
    }
}
