/*
 * Returns the overview view model's qualified class name for keying.
 */
package app.sdp.overview;

/** Map key of SDPOverviewViewModel in the view model component. */
public abstract class SdpOverviewViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.sdp.overview.SDPOverviewViewModel";
  }
}
