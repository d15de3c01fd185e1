/*
 * Entry point through which an existing InvitationLinkSentActivity receives its injected
 * dependencies.
 */
package com.dorderio.android.ui.onboarding;

/** Injects InvitationLinkSentActivity; the activity component implements it. */
public interface InvitationLinkSentInjector {
  void injectInvitationLinkSentActivity(InvitationLinkSentActivity invitationLinkSentActivity);
}
