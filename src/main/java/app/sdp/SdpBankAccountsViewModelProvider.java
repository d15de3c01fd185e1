/*
 * Builds the bank accounts view model by passing the payout repository to the factory module's
 * create method, and fails with NullPointerException instead of injecting a null result.
 */
package app.sdp;

import app.payout.PayoutRepository;
import com.dorderio.android.ui.sdp.bankaccounts.SDPBankAccountsViewModel;

import dagger.internal.Preconditions;

public abstract class SdpBankAccountsViewModelProvider {
  public static SDPBankAccountsViewModel provideSdpBankAccountsViewModel(SdpViewModelFactory module, PayoutRepository payoutRepository) {
    return Preconditions.checkNotNullFromProvides(module.createBankAccountsViewModel(payoutRepository));
  }
}
