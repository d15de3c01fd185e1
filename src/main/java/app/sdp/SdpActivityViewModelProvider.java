/*
 * Asks the given factory module to create the activity view model around the payout repository,
 * throwing a NullPointerException if the module returns null.
 */
package app.sdp;

import app.payout.PayoutRepository;
import com.dorderio.android.ui.sdp.overview.activity.SDPActivityViewModel;

import dagger.internal.Preconditions;

public abstract class SdpActivityViewModelProvider {
  public static SDPActivityViewModel provideSdpActivityViewModel(SdpViewModelFactory module, PayoutRepository payoutRepository) {
    return Preconditions.checkNotNullFromProvides(module.createActivityViewModel(payoutRepository));
  }
}
