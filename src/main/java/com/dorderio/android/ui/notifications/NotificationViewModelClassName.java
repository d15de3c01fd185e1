/*
 * Supplies NotificationViewModel's fully qualified class name as a constant string.
 */
package com.dorderio.android.ui.notifications;

public abstract class NotificationViewModelClassName {
    public static String getClassName() {
        return "com.dorderio.android.ui.notifications.NotificationViewModel";
    }
}
