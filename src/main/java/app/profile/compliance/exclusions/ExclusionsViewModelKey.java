/*
 * Supplies the key as a literal qualified class name that renames do not update.
 */
package app.profile.compliance.exclusions;

/** Map key of ExclusionsViewModel in the view model component. */
public abstract class ExclusionsViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.profile.compliance.exclusions.ExclusionsViewModel";
  }
}
