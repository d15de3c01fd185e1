/*
 * Entry point through which an existing SDPOverviewActivity receives its injected dependencies.
 */
package com.dorderio.android.ui.sdp.overview;

/** Injects SDPOverviewActivity; the activity component implements it. */
public interface SDPOverviewActivityInjector {
  void injectSDPOverviewActivity(SDPOverviewActivity sDPOverviewActivity);
}
