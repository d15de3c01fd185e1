package app.preferredlanguage.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PreferredLanguageViewModelKeys implements Factory {

    public static String getResolvedName() {
        // Result of Preconditions.checkNotNullFromProvides is cast to String, so any other type fails.
        return (String) Preconditions.checkNotNullFromProvides(PreferredLanguageViewModelNames.getClassName());
    }
}
