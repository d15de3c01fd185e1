/*
 * Has the factory module build the transactions view model from the payout repository; Dagger's
 * null check throws if the module yields null, so injection never receives null.
 */
package app.sdp;

import app.payout.PayoutRepository;
import com.dorderio.android.ui.sdp.overview.transactions.SDPTransactionsViewModel;

import dagger.internal.Preconditions;

public abstract class SdpTransactionsViewModelProvider {
  public static SDPTransactionsViewModel provideSdpTransactionsViewModel(SdpViewModelFactory module, PayoutRepository payoutRepository) {
    return Preconditions.checkNotNullFromProvides(module.createTransactionsViewModel(payoutRepository));
  }
}
