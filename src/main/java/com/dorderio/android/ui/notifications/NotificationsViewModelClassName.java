/*
 * Supplies NotificationsViewModel's fully qualified class name as a constant string.
 */
package com.dorderio.android.ui.notifications;

public abstract class NotificationsViewModelClassName {
    public static String getClassName() {
        return "com.dorderio.android.ui.notifications.NotificationsViewModel";
    }
}
