package app.lookup;

import app.remote.api.CareConnectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CareConnectApiResolver implements Factory {
    public static CareConnectApi resolve(ProviderFactory factory) {
        return (CareConnectApi) Preconditions.checkNotNullFromProvides(factory.provideCareConnectApi());
    }
}
