/*
 * Returns a new feed view model from AuthRepository after Dagger's null check, which throws on
 * null.
 */
package app.shift.viewmodel;

import com.dorderio.android.ui.landing.feed.ActivityFeedViewModel;

import dagger.internal.Preconditions;

public abstract class ActivityFeedViewModelProvider {
  public static ActivityFeedViewModel provideActivityFeedViewModel(AuthRepository module) {
    return Preconditions.checkNotNullFromProvides(module.provideActivityFeedViewModel());
  }
}
