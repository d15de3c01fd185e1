/*
 * Static provider that asks NotificationViewModelModule for a new NotificationsViewModel; Dagger's
 * Preconditions.checkNotNull throws if the module returns null.
 */
package com.dorderio.android.ui.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NotificationsViewModelFactory implements Factory {
    public static NotificationsViewModel provideNotificationsViewModel(NotificationViewModelModule module) {
        return (NotificationsViewModel)Preconditions.checkNotNull(module.provideNotificationsViewModel());
    }
}
