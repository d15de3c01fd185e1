package app.preferredlanguage.factory;

public abstract class PreferredLanguageCompletedViewModelKeys implements S9.c_2 {
    /**
     * Result of S9.f_2.d is cast to String, so any other type fails.
     */
    public static String getResolvedName() {
        return (String) S9.f_2.d(PreferredLanguageCompletedViewModelNames.getClassName());
    }
}
