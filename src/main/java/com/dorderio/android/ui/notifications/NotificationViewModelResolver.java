package com.dorderio.android.ui.notifications;

import providers.ComponentMarker;
import providers.ReflectiveFactory;

public abstract class NotificationViewModelResolver implements ComponentMarker {
    /**
     * Returns the NotificationViewModel class name, routed through ReflectiveFactory.checkNotNull.
     */
    public static String resolveClassName() {
        return (String)ReflectiveFactory.checkNotNull(NotificationViewModelClassName.getClassName());
    }
}
