/*
 * Static provider that gets a ProfileView from ProviderSource.provideProfileView for a
 * MainRepository; Preconditions rejects a null result before the cast.
 */
package app.lookup;

import app.profile2.MainRepository;
import app.profile2.ProfileView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ConfigResolver implements Factory {
    public static ProfileView resolve(ProviderSource source, MainRepository mainRepository) {
        return (ProfileView) Preconditions.checkNotNullFromProvides(source.provideProfileView(mainRepository));
    }
}
