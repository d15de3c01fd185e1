/*
 * Declares the member-injection entry point a component implements to fill a
 * NotificationsActivity's dependencies.
 */
package com.dorderio.android.ui.notifications;

public interface NotificationsActivityInjector {
    void injectNotificationsActivity(NotificationsActivity activity);
}
