/*
 * Returns the feed view model's fully qualified class name as its key.
 */
package app.feed;

/** Map key of ActivityFeedViewModel in the view model component. */
public abstract class ActivityFeedViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.landing.feed.ActivityFeedViewModel";
  }
}
