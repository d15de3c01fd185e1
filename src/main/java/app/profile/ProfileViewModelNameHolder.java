package app.profile;

import S9.c_2;
import S9.f_2;

public abstract class ProfileViewModelNameHolder implements c_2 {

    /**
     * Returns the profile view model's fully qualified class name.
     */
    public static String getProfileViewModelName() {
        return (String) f_2.d(ProfileViewModelClassName.getClassName());
    }
}
