/*
 * Asks ClientSource for a PayoutRepository built on the given data source, and rejects a null
 * result through Dagger's null check.
 */
package app.lookup;

import app.payout.PayoutRemoteDataSource;
import app.payout.PayoutRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PayoutRepositoryResolver implements Factory {
    public static PayoutRepository resolve(ClientSource clientSource, PayoutRemoteDataSource dataSource) {
        return (PayoutRepository) Preconditions.checkNotNullFromProvides(clientSource.providePayoutRepository(dataSource));
    }
}
