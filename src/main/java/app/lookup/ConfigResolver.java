package app.lookup;

import app.profile2.MainRepository;
import app.profile2.ProfileView;

/**
 * Static-only holder; mainRepository is handed to provideProfileView and its result cast.
 */
public abstract class ConfigResolver implements S9.c_2 {
    public static ProfileView resolve(ProviderSource source, MainRepository mainRepository) {
        return (ProfileView) S9.f_2.d(source.provideProfileView(mainRepository));
    }
}
