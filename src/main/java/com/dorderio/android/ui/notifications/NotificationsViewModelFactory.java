package com.dorderio.android.ui.notifications;

import providers.ComponentMarker;
import providers.ReflectiveFactory;

public abstract class NotificationsViewModelFactory implements ComponentMarker {
    /**
     * Builds a NotificationsViewModel from the module and passes it through
     * ReflectiveFactory.checkNotNull before the cast.
     */
    public static NotificationsViewModel provideNotificationsViewModel(NotificationViewModelModule module) {
        return (NotificationsViewModel)ReflectiveFactory.checkNotNull(module.provideNotificationsViewModel());
    }
}
