package app.profile.phone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PhoneViewModelNameResolver implements Factory {
    public static String resolveViewModelName() {
        // The cast restores the String from the value Preconditions.checkNotNullFromProvides returns.
        return (String) Preconditions.checkNotNullFromProvides(PhoneViewModelClassName.getViewModelClassName());
    }
}
