/*
 * Declares a member-injection method that fills the dependencies of an EligibilityActivity.
 */
package app.compliance;

import com.dorderio.android.ui.profile.compliance.EligibilityActivity;

public interface EligibilityView {
    void inject(EligibilityActivity activity);
}
