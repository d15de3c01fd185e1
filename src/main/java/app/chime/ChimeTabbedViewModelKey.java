/*
 * Returns the view model's fully qualified class name as its map key.
 */
package app.chime;

/** Map key of ChimeTabbedViewModel in the view model component. */
public abstract class ChimeTabbedViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.chime.ChimeTabbedViewModel";
  }
}
