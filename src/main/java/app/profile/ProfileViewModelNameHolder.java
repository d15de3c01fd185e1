/*
 * Provides the ProfileViewModel class name from ProfileViewModelClassName, with a null result
 * rejected as in a Dagger provides method.
 */
package app.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProfileViewModelNameHolder implements Factory {

    public static String getProfileViewModelName() {
        return (String) Preconditions.checkNotNullFromProvides(ProfileViewModelClassName.getClassName());
    }
}
