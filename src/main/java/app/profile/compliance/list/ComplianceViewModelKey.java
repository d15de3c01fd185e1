/*
 * Returns ComplianceListViewModel's qualified name, although this key class has a different name.
 */
package app.profile.compliance.list;

/** Map key of ComplianceListViewModel in the view model component. */
public abstract class ComplianceViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.profile.compliance.list.ComplianceListViewModel";
  }
}
