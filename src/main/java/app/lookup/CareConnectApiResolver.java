/*
 * Returns the module's BackendApi, and Dagger's check throws rather than pass on a null from
 * provideCareConnectApi.
 */
package app.lookup;

import app.remote.api.BackendApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CareConnectApiResolver implements Factory {
    public static BackendApi resolve(ProviderFactory factory) {
        return (BackendApi) Preconditions.checkNotNullFromProvides(factory.provideCareConnectApi());
    }
}
