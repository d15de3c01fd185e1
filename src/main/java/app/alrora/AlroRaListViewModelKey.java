/*
 * The key is the view model's fully qualified class name, kept as a constant string.
 */
package app.alrora;

/** Map key of AlroRaListViewModel in the view model component. */
public abstract class AlroRaListViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.feedback.AlroRaListViewModel";
  }
}
