/*
 * Static setters the App component uses to write App's injected fields directly, without
 * reflection.
 */
package app.di;

import analytics.AnalyticsTracker;
import app.profile2.ProfileView;

import com.dorderio.android.App;

/** Sets App's injected fields. */
public final class AppMembersInjector {
  private AppMembersInjector() {
  }

  public static void injectAnalyticsTracker(App instance, AnalyticsTracker analyticsTracker) {
    instance.mAnalyticsTracker = analyticsTracker;
  }

  /**
   * The ProfileView is stored in App's mDataManager field.
   */
  public static void injectProfileView(App instance, ProfileView profileView) {
    instance.mDataManager = profileView;
  }
}
