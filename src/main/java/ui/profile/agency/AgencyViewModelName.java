/*
 * Returns a constant fully qualified class name string for the agency view model.
 */
package ui.profile.agency;

public abstract class AgencyViewModelName {
    public static String agencyViewModelName() { return "com.dorderio.android.ui.profile.agency.AgencyViewModel"; }
}
