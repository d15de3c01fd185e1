package com.dorderio.android.ui.notifications;

import providers.ComponentMarker;
import providers.ReflectiveFactory;

public abstract class NotificationsViewModelResolver implements ComponentMarker {
    /**
     * Returns the NotificationsViewModel class name, routed through
     * ReflectiveFactory.checkNotNull.
     */
    public static String resolveClassName() {
        return (String)ReflectiveFactory.checkNotNull(NotificationsViewModelClassName.getClassName());
    }
}
