package com.dorderio.android.ui.notifications;

import providers.ComponentMarker;
import providers.ReflectiveFactory;

public abstract class NotificationViewModelFactory implements ComponentMarker {
    /**
     * Builds a NotificationViewModel from the module and passes it through
     * ReflectiveFactory.checkNotNull before the cast.
     */
    public static NotificationViewModel provideNotificationViewModel(NotificationViewModelModule module) {
        return (NotificationViewModel)ReflectiveFactory.checkNotNull(module.provideNotificationViewModel());
    }
}
