/*
 * Hands creation of the overview view model to the factory module along with the payout
 * repository, and throws if the module returns null.
 */
package app.sdp;

import app.payout.PayoutRepository;
import com.dorderio.android.ui.sdp.overview.SDPOverviewViewModel;

import dagger.internal.Preconditions;

public abstract class SdpOverviewViewModelProvider {
  public static SDPOverviewViewModel provideSdpOverviewViewModel(SdpViewModelFactory module, PayoutRepository payoutRepository) {
    return Preconditions.checkNotNullFromProvides(module.createOverviewViewModel(payoutRepository));
  }
}
