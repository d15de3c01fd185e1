/*
 * The key string is the presentation view model's fully qualified class name, unchanged.
 */
package app.chime.ui;

/** Map key of ChimePresentationViewModel in the view model component. */
public abstract class ChimePresentationViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.chime.presentation.ChimePresentationViewModel";
  }
}
