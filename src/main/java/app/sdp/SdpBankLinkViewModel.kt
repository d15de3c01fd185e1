/*
 * Fetches a bank-link token for the UI and then handles the result of the link flow. On success,
 * it links the first returned account and, if a public token is stored, submits reauthentication.
 * Each network step calls showLoading, launches in viewModelScope, awaits a suspending repository
 * call and then calls hideLoading. Errors go to postApiError, except reauthentication errors,
 * which are only logged.
 */
package app.sdp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiCallback
import app.iot.ApiResult
import app.payout.SdpRepository
import com.dorderio.android.data.remote.response.ActivityFeedResponse
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkResult
import com.pelleza.link.result.LinkSuccess
import kotlinx.coroutines.launch
import timber.log.Timber
import ui.base.BaseViewModel

/**
 * Shared Plaid Link bank token fetching and link-result handling for SDP view models.
 */
abstract class SdpBankLinkViewModel(
    protected val repository: SdpRepository,
) : BaseViewModel() {

    /**
     * Set only when getBankToken succeeds, with the token from the response body.
     */
    val bankTokenLiveData = MutableLiveData<String>()
    val publicTokenLiveData = MutableLiveData<String>()

    fun requestLinkToken() = loadBankToken()

    private fun loadBankToken() {
        showLoading()
        viewModelScope.launch {
            // Both the Success and Error branches fall through to hideLoading.
            when (val result = repository.getBankToken()) {
                is ApiResult.Success -> bankTokenLiveData.value = result.body.token
                is ApiResult.Error -> postApiError(result.response)
            }
            hideLoading()
        }
    }

    fun onLinkResult(linkResult: LinkResult) {
        when (linkResult) {
            is LinkSuccess -> {
                // Only the first account is linked, and an empty account list makes no link call.
                linkResult.metadata.accounts.firstOrNull()?.let { account ->
                    linkAccount(linkResult.publicToken, account.id)
                }
                // Uses the stored publicTokenLiveData value rather than this result's token, and
                // nothing is submitted while that value is null.
                publicTokenLiveData.value?.let { reauthenticate(it) }
            }
            is LinkExit -> Unit
            else -> Timber.d("SDP re-login success")
        }
    }

    private fun linkAccount(publicToken: String, accountId: String) {
        showLoading()
        viewModelScope.launch {
            when (val result = repository.linkBankAccount(publicToken, accountId)) {
                is ApiResult.Success -> {
                    repository.refreshAccounts()
                    // After a successful link, accounts are refreshed and apiClient.subscribe is
                    // called with a callback that ignores both results and errors.
                    apiClient.subscribe(object : ApiCallback<ActivityFeedResponse>() {
                        override fun onNext(t: ActivityFeedResponse) {}
                        override fun onError(e: Throwable) = Unit
                    })
                }
                is ApiResult.Error -> postApiError(result.response)
            }
            hideLoading()
        }
    }

    private fun reauthenticate(publicToken: String) {
        showLoading()
        viewModelScope.launch {
            // A failed submission is only logged, so the subscribe and refresh calls below run
            // whether or not it succeeded.
            when (val result = repository.submitReauthentication(publicToken)) {
                is ApiResult.Success -> Timber.d("SDP re-login success")
                is ApiResult.Error -> Timber.e("SDP re-login submit error: %s", result.response.error)
            }
            apiClient.subscribe(object : ApiCallback<ActivityFeedResponse>() {
                override fun onNext(t: ActivityFeedResponse) {}
                override fun onError(e: Throwable) = Unit
            })
            repository.refreshAccounts()
            hideLoading()
        }
    }
}
