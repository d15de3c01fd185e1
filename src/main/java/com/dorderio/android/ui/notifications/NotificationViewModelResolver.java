/*
 * Returns NotificationViewModelClassName's string, passed through Preconditions.checkNotNull so
 * that a null throws instead of being returned.
 */
package com.dorderio.android.ui.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NotificationViewModelResolver implements Factory {
    public static String resolveClassName() {
        return (String)Preconditions.checkNotNull(NotificationViewModelClassName.getClassName());
    }
}
