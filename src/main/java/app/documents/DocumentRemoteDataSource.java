/*
 * Wraps one ComplianceDocumentApi client and returns that same instance from getApi, with no
 * caching or other state.
 */
package app.documents;

import app.remote.api.ComplianceDocumentApi;

/** The remote source the repository reads: the ComplianceDocumentApi client. */
public final class DocumentRemoteDataSource {
    private final ComplianceDocumentApi api;

    public DocumentRemoteDataSource(ComplianceDocumentApi api) {
        this.api = api;
    }

    public ComplianceDocumentApi getApi() {
        return api;
    }
}
