package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.notifications.NotificationPayloadState;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickListenerFactory;

/**
 * Binds a NotificationPayloadState's title and body and dispatches its payload on tap. Dirty bits:
 * 1 = notification replaced or property 0, 2 = property 284, 4 = property 56, 8 = full pass from
 * L().
 */
public class NotificationItemBinding2 extends NotificationsBinding2 implements ClickListenerFactory.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final LinearLayout contentLayout;
    private final AppCompatTextView titleView;
    private final AppCompatTextView bodyView;
    private final FrameLayout root;

    private long mDirtyFlags = -1L;

    public NotificationItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private NotificationItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 1: slot 0 is the only observed field, matching the single case in P().
        super(bindingComponent, view, 1);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        this.bodyView = (AppCompatTextView) bindings[3];
        this.bodyView.setTag(null);
        setRootTag(view);
        // Created before L() sets bit 8, the only bit under which y() attaches it to
        // contentLayout.
        mCallback4 = new ClickListenerFactory(this, 1);
        invalidateAll();
    }

    /**
     * Marks the bindings that depend on the changed notification property as dirty.
     */
    private boolean onChangeNotification(NotificationPayloadState notification, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == 284) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        if (fieldId == 56) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * @return true if any dirty flags are still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks every binding as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Handles a change reported by an observed field.
     *
     * @param localFieldId  the local id of the observed field.
     * @param object        the observed object.
     * @param fieldId       the id of the property that changed.
     * @return              true if a binding was marked dirty, false otherwise.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotification((NotificationPayloadState) object, fieldId);
        }
        return false;
    }

    /**
     * Sets the variable with the given id.
     *
     * @param id the variable id
     * @param obj the new variable value
     * @return {@code true} if the variable was set, {@code false} otherwise.
     */
    @Override
    public boolean setVariable(int id, Object obj) {
        boolean result = false;
        if (90 == id) {
            setNotification((NotificationPayloadState) obj);
            result = true;
        }
        return result;
    }

    public void setNotification(NotificationPayloadState notification) {
        updateRegistration(0, notification);
        this.notification = notification;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    /**
     * Applies the dirty bindings to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so flags marked during this pass survive to the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationPayloadState model = this.notification;
        String modelBody = null;
        String modelTitle = null;

        // Title follows bits 1, 2 or 8 (0x0b). Property 284 gives 2 & 0x0b = 2, so the title is
        // reset, while 2 & 0x0d = 0 leaves the body alone.
        if ((dirtyFlags & 0x0bL) != 0) {
            // read model.title
            modelTitle = (((dirtyFlags & 0x0bL) != 0)&&(model != null)) ? model.getTitle() : null;
        }
        // Body follows bits 1, 4 or 8 (0x0d), so property 56 touches only the body.
        if ((dirtyFlags & 0x0dL) != 0) {
            // read model.body
            modelBody = (((dirtyFlags & 0x0dL) != 0)&&(model != null)) ? model.getBody() : null;
        }

        // The listener is attached only on a full pass. Replacing the notification needs no
        // reattach, because onClick reads the current field.
        if ((dirtyFlags & 0x08L) != 0) {

            this.contentLayout.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x0bL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, modelTitle);
        }
        if ((dirtyFlags & 0x0dL) != 0) {
            TextViewBindingAdapter.setText(this.bodyView, modelBody);
        }
    }

    // click listener of contentLayout, forwarded to onClick with id 1
    private final View.OnClickListener mCallback4;

    @Override
    public final void onClick(int sourceId, View view) {
        // sourceId is ignored because mCallback4 is the only listener. A null notification makes
        // the tap do nothing.
        NotificationPayloadState notification = this.notification;
        if (notification != null) {
            notification.dispatchPayload();
        }
    }
}
