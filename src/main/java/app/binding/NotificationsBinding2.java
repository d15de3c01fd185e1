/*
 * Abstract data-binding base for a notification layout with no view fields, holding only a
 * NotificationPayloadState for the concrete subclass to bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.notifications.NotificationPayloadState;

public abstract class NotificationsBinding2 extends ViewDataBinding {

    protected NotificationPayloadState notification;

    protected NotificationsBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
