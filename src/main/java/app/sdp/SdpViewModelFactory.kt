/*
 * Builds each SDP screen view model from the SdpRepository passed to that call. The factory keeps
 * no state, so every call returns a new instance.
 */
package app.sdp

import app.payout.SdpRepository
import com.dorderio.android.ui.sdp.bankaccounts.SDPBankAccountsViewModel
import com.dorderio.android.ui.sdp.overview.SDPOverviewViewModel
import com.dorderio.android.ui.sdp.overview.activity.SDPActivityViewModel
import com.dorderio.android.ui.sdp.overview.redeem.SDPRedeemViewModel
import com.dorderio.android.ui.sdp.overview.transactions.SDPTransactionsViewModel

/** Creates SDP ViewModels from the given [SdpRepository]. */
class SdpViewModelFactory {

    /**
     * The repository is taken per call rather than in the constructor, so instances can share one
     * repository or use different ones.
     */
    fun createOverviewViewModel(repository: SdpRepository): SDPOverviewViewModel = SDPOverviewViewModel(repository)

    fun createRedeemViewModel(repository: SdpRepository): SDPRedeemViewModel = SDPRedeemViewModel(repository)

    fun createTransactionsViewModel(repository: SdpRepository): SDPTransactionsViewModel = SDPTransactionsViewModel(repository)

    fun createActivityViewModel(repository: SdpRepository): SDPActivityViewModel = SDPActivityViewModel(repository)

    fun createBankAccountsViewModel(repository: SdpRepository): SDPBankAccountsViewModel = SDPBankAccountsViewModel(repository)
}
