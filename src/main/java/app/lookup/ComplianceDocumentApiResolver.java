package app.lookup;

import app.remote.api.ComplianceDocumentApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static-only holder; the cast restores ComplianceDocumentApi from the value Preconditions.checkNotNullFromProvides returns.
 */
public abstract class ComplianceDocumentApiResolver implements Factory {
    public static ComplianceDocumentApi resolve(ProviderFactory factory) {
        return (ComplianceDocumentApi) Preconditions.checkNotNullFromProvides(factory.provideComplianceDocumentApi());
    }
}
