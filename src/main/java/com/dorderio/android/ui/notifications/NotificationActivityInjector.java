/*
 * Declares the entry point that NotificationActivityBase.inject() calls to inject a
 * NotificationActivity.
 */
package com.dorderio.android.ui.notifications;

public interface NotificationActivityInjector {

    void injectActivity(NotificationActivity notificationActivity);
}
