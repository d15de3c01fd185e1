package app.preferredlanguage.factory;

public abstract class PreferredLanguageViewModelKeys implements S9.c_2 {

    public static String getResolvedName() {
        // Result of S9.f_2.d is cast to String, so any other type fails.
        return (String) S9.f_2.d(PreferredLanguageViewModelNames.getClassName());
    }
}
