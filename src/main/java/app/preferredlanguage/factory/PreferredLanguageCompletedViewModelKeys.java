package app.preferredlanguage.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PreferredLanguageCompletedViewModelKeys implements Factory {
    /**
     * Result of Preconditions.checkNotNullFromProvides is cast to String, so any other type fails.
     */
    public static String getResolvedName() {
        return (String) Preconditions.checkNotNullFromProvides(PreferredLanguageCompletedViewModelNames.getClassName());
    }
}
