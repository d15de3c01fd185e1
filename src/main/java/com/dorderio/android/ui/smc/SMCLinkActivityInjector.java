/*
 * Entry point through which an SMCLinkActivity receives its injected dependencies.
 */
package com.dorderio.android.ui.smc;

/** Injects SMCLinkActivity; the activity component implements it. */
public interface SMCLinkActivityInjector {
  void injectSMCLinkActivity(SMCLinkActivity sMCLinkActivity);
}
