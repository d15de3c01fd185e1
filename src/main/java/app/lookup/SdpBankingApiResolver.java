package app.lookup;

import app.remote.api.SdpBankingApi;

/**
 * Static-only holder; the cast restores SdpBankingApi from the value S9.f_2.d returns.
 */
public abstract class SdpBankingApiResolver implements S9.c_2 {
    public static SdpBankingApi resolve(ProviderFactory factory) {
        return (SdpBankingApi) S9.f_2.d(factory.provideSdpBankingApi());
    }
}
