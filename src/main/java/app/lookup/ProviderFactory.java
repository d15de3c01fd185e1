/*
 * Creates each backend API client by handing its interface class to the one shared
 * ApiClient.factory, and the four methods differ only in that class. Each call asks the factory
 * again, and provideCareConnectApi yields the BackendApi interface whatever its name says.
 */
package app.lookup;

import app.iot.ApiClient;
import app.remote.api.BackendApi;
import app.remote.api.ChimeMeetingApi;
import app.remote.api.ComplianceDocumentApi;
import app.remote.api.SdpBankingApi;

/**
 * Module for the backend API clients, all made by ApiClient's factory.
 */
public final class ProviderFactory {
    public BackendApi provideCareConnectApi() {
        return ApiClient.factory.create(BackendApi.class);
    }

    public SdpBankingApi provideSdpBankingApi() {
        return ApiClient.factory.create(SdpBankingApi.class);
    }

    public ChimeMeetingApi provideChimeMeetingApi() {
        return ApiClient.factory.create(ChimeMeetingApi.class);
    }

    public ComplianceDocumentApi provideComplianceDocumentApi() {
        return ApiClient.factory.create(ComplianceDocumentApi.class);
    }
}
