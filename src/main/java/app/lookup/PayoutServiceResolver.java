/*
 * Static provider that gets a PayoutService from ClientSource for the given PayoutRepository;
 * Preconditions.checkNotNullFromProvides rejects null before the cast.
 */
package app.lookup;

import app.payout.PayoutRepository;
import payout.PayoutService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PayoutServiceResolver implements Factory {
    public static PayoutService resolve(ClientSource clientSource, PayoutRepository payoutRepository) {
        return (PayoutService) Preconditions.checkNotNullFromProvides(clientSource.providePayoutService(payoutRepository));
    }
}
