/*
 * Returns a fixed, fully qualified class name, and lookups must match it exactly.
 */
package app.maintenance;

/** Map key of MaintenanceViewModel in the view model component. */
public abstract class MaintenanceViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.maintenance.MaintenanceViewModel";
  }
}
