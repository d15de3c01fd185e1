/*
 * Declares one callback that binds a profile agency activity.
 */
package ui.profile.agency;

import com.dorderio.android.ui.profile.agency.ProfileAgencyActivity;

public interface AgencyActivityBinder {
   void bindActivity(ProfileAgencyActivity activity);
}
