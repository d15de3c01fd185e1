/*
 * Base for a notification item binding. It holds only the NotificationItemViewModel slot and
 * passes its arguments on to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NotificationsBaseBinding extends ViewDataBinding {

    protected com.dorderio.android.ui.notifications.NotificationItemViewModel viewModel;

    protected NotificationsBaseBinding(Object bindingComponent,
                                       View root,
                                       int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
