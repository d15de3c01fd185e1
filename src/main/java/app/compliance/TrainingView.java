/*
 * Declares a member-injection method that fills the dependencies of a TrainingActivity.
 */
package app.compliance;

import com.dorderio.android.ui.profile.compliance.TrainingActivity;

public interface TrainingView {
    void inject(TrainingActivity activity);
}
