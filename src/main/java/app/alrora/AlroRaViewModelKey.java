/*
 * Returns AlroRaViewModel's fully qualified class name as the key.
 */
package app.alrora;

/** Map key of AlroRaViewModel in the view model component. */
public abstract class AlroRaViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.feedback.AlroRaViewModel";
  }
}
