/*
 * Entry point through which an existing ReceiveShiftInvitationsActivity receives its injected
 * dependencies.
 */
package com.dorderio.android.ui.onboarding;

/** Injects ReceiveShiftInvitationsActivity; the activity component implements it. */
public interface ReceiveShiftInvitationsInjector {
  void injectReceiveShiftInvitationsActivity(ReceiveShiftInvitationsActivity receiveShiftInvitationsActivity);
}
