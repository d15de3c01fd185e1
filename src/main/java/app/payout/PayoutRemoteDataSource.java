/*
 * Keeps the SdpBankingApi passed at construction in a final field and returns that same object
 * from getApi.
 */
package app.payout;

import app.remote.api.SdpBankingApi;

/** The remote source the repository reads: the SdpBankingApi client. */
public final class PayoutRemoteDataSource {
    private final SdpBankingApi api;

    public PayoutRemoteDataSource(SdpBankingApi api) {
        this.api = api;
    }

    public SdpBankingApi getApi() {
        return api;
    }
}
