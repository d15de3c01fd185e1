/*
 * Returns the fully qualified class name of ProfileViewModel as a fixed string.
 */
package app.profile;

public abstract class ProfileViewModelClassName {

    public static String getClassName() {
        return "com.dorderio.android.ui.profile.ProfileViewModel";
    }
}
