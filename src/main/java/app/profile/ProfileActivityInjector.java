/*
 * Injection entry point: an implementation fills the dependencies of the given ProfileActivity.
 */
package app.profile;

import com.dorderio.android.ui.profile.ProfileActivity;

public interface ProfileActivityInjector {
    void inject(ProfileActivity profileActivity);
}
