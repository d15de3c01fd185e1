/*
 * Returns the view model's fully qualified class name, which serves as its map key.
 */
package app.sdp.activity;

/** Map key of SDPActivityViewModel in the view model component. */
public abstract class SDPActivityViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.sdp.overview.activity.SDPActivityViewModel";
  }
}
