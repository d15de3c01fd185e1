/*
 * Supplies the fully qualified class name of the training view model as a constant string.
 */
package app.compliance;

public abstract class TrainingViewModelClass {
    public static String viewModelClassName() {
        return "com.dorderio.android.ui.profile.compliance.TrainingViewModel";
    }
}
