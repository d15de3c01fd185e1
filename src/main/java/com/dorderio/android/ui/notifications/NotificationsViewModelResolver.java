/*
 * Returns NotificationsViewModelClassName's string through Preconditions.checkNotNull, so that a
 * null throws rather than being returned.
 */
package com.dorderio.android.ui.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NotificationsViewModelResolver implements Factory {
    public static String resolveClassName() {
        return (String)Preconditions.checkNotNull(NotificationsViewModelClassName.getClassName());
    }
}
