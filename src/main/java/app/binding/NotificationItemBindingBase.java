/*
 * Base for the notification row binding. It keeps notificationFrame as mRoot and three protected
 * model slots: NotificationItemBinding's setters fill them, and its executeBindings and onClick
 * read them. setNotificationItem is abstract, so code that holds only this base type can still
 * supply the item.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.notifications.NotificationItemViewModel;
import com.dorderio.android.ui.notifications.NotificationViewModel;

import app.shift.viewmodel.ShiftItemViewModel;

public abstract class NotificationItemBindingBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout mRoot;
    protected NotificationItemViewModel mNotificationItem;
    protected ShiftItemViewModel mShiftInfo;
    protected NotificationViewModel mViewModel;

    protected NotificationItemBindingBase(final Object bindingComponent, final View view, final int localFieldCount,
                                          @NonNull final FrameLayout mRoot) {
        super(bindingComponent, view, localFieldCount);
        this.mRoot = mRoot;
    }

    public abstract void setNotificationItem(@Nullable final NotificationItemViewModel notificationItem);
}
