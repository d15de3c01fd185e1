/*
 * Static provider that asks NotificationViewModelModule for a new NotificationViewModel; Dagger's
 * Preconditions.checkNotNull throws if the module returns null.
 */
package com.dorderio.android.ui.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NotificationViewModelFactory implements Factory {
    public static NotificationViewModel provideNotificationViewModel(NotificationViewModelModule module) {
        return (NotificationViewModel)Preconditions.checkNotNull(module.provideNotificationViewModel());
    }
}
