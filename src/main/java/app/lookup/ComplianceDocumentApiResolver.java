package app.lookup;

import app.remote.api.ComplianceDocumentApi;

/**
 * Static-only holder; the cast restores ComplianceDocumentApi from the value S9.f_2.d returns.
 */
public abstract class ComplianceDocumentApiResolver implements S9.c_2 {
    public static ComplianceDocumentApi resolve(ProviderFactory factory) {
        return (ComplianceDocumentApi) S9.f_2.d(factory.provideComplianceDocumentApi());
    }
}
