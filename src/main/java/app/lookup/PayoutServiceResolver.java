package app.lookup;

import app.payout.PayoutRepository;
import payout.PayoutService;

/**
 * Static-only holder; payoutRepository is handed to providePayoutService and its result cast.
 */
public abstract class PayoutServiceResolver implements S9.c_2 {
    public static PayoutService resolve(ClientSource clientSource, PayoutRepository payoutRepository) {
        return (PayoutService) S9.f_2.d(clientSource.providePayoutService(payoutRepository));
    }
}
