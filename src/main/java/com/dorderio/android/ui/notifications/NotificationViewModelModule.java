/*
 * Each call builds a new NotificationsViewModel or NotificationViewModel; the static factory
 * classes in this package call these methods.
 */
package com.dorderio.android.ui.notifications;

public final class NotificationViewModelModule {

    public final NotificationsViewModel provideNotificationsViewModel() {
        return new NotificationsViewModel();
    }


    public final NotificationViewModel provideNotificationViewModel() {
        return new NotificationViewModel();
    }
}
