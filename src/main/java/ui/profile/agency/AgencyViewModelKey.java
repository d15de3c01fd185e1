/*
 * Supplies the agency view model name string, passing it through Dagger's checkNotNullFromProvides
 * so a null fails at once.
 */
package ui.profile.agency;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

@SuppressWarnings("java:S1118")
public abstract class AgencyViewModelKey implements Factory {
    public static String resolve() {
        return (String) Preconditions.checkNotNullFromProvides(AgencyViewModelName.agencyViewModelName());
    }
}
