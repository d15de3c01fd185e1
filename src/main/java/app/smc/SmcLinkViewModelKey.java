/*
 * get() returns SMCLinkViewModel's fully qualified class name as a constant.
 */
package app.smc;

/** Map key of SMCLinkViewModel in the view model component. */
public abstract class SmcLinkViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.smc.SMCLinkViewModel";
  }
}
