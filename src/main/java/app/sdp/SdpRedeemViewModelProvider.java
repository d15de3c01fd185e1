/*
 * Obtains the redeem view model from the factory module, handing it the payout repository, and
 * throws rather than pass null on to injection.
 */
package app.sdp;

import app.payout.PayoutRepository;
import com.dorderio.android.ui.sdp.overview.redeem.SDPRedeemViewModel;

import dagger.internal.Preconditions;

public abstract class SdpRedeemViewModelProvider {
  public static SDPRedeemViewModel provideSdpRedeemViewModel(SdpViewModelFactory module, PayoutRepository payoutRepository) {
    return Preconditions.checkNotNullFromProvides(module.createRedeemViewModel(payoutRepository));
  }
}
