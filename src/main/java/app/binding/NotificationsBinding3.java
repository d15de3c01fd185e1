/*
 * Holds a notification payload state as the view model for a layout that exposes no named views; a
 * concrete subclass implements setViewModel to store and bind it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.notifications.NotificationPayloadState;

public abstract class NotificationsBinding3 extends ViewDataBinding {
    protected NotificationPayloadState viewModel;

    protected NotificationsBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(NotificationPayloadState viewModel);
}
