/*
 * Holds state for the overview screen: a link-account card, the new-user flag, a loading flag and
 * the linkStatus LiveData. loadAccount clears linkStatus and then fetches link status and bank
 * accounts one after the other in a coroutine. Each success overwrites linkStatus, so when both
 * succeed the bank accounts are the final value. It then clears loading and calls hideLoading.
 */
package com.dorderio.android.ui.sdp.overview

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.iot.ApiResult
import com.dorderio.android.R.string as StringRes
import app.payout.ClientTypeC
import app.routing.Screen
import app.sdp.SdpBankLinkViewModel
import kotlinx.coroutines.launch
import sdp.bankaccounts.LinkBankAccountData

class SDPOverviewViewModel(repository: ClientTypeC) : SdpBankLinkViewModel(repository) {

    // region [ Data ] ----------------------------------------------------------------------------------------------------------------------------------------------

    val isNewUserData = apiClient.isNewUserData()
    val isNewUser: ObservableBoolean

    var linkAccountItem:LinkBankAccountData? = null
        private set
    val loading: ObservableBoolean

    /** The last link status or bank accounts the overview loaded. */
    val linkStatus = MutableLiveData<Any?>()

    // endregion

    init {
        // Seeded from the LiveData's current value, or false if there is none yet; later changes
        // arrive through setIsNewUser.
        isNewUser = ObservableBoolean(isNewUserData.value ?: false)
        loading = ObservableBoolean(false)
    }

    // region -------------------------------------------------------------------------------------------------------------------------------------------------------

    fun loadAccount( showLoading:Boolean = true ) {

        // False, as used for swipe refresh, keeps the loading flag off.
        loading.set( showLoading )
        // Observers see null while the requests run, and the value stays null if both requests
        // fail.
        linkStatus.value = null
        viewModelScope.launch {
            when (val result = repository.fetchLinkStatus()) {
                is ApiResult.Success -> {
                    linkStatus.value = result.value
                }
                else -> Unit
            }
            // Starts only after the first request returns, and on success replaces its value.
            when (val result = repository.fetchBankAccounts()) {
                is ApiResult.Success -> {
                    linkStatus.value = result.value
                }
                else -> Unit
            }
            // Reached on failures too, because non-success results are ignored.
            loading.set(false)
            hideLoading()
        }
    }

    fun initLinkAccountCard(context: Context) {

        // Strings are resolved once from the given context, and the button navigates to the
        // link-account screen.
        linkAccountItem = LinkBankAccountData(
            title = context.getString(StringRes.linkBankAccountTitle),
            description = context.getString(StringRes.linkBankAccountDescription),
            button = context.getString(StringRes.linkBankAccount),
            onButtonClick = View.OnClickListener { navigateToNextActivity(Screen.SDP_LINK_ACCOUNT) })
    }

    fun setIsNewUser(newUser: Boolean) {
        isNewUser.set(newUser)
    }

    /**
     * Every call does a full reload with loading shown.
     */
    fun onStart() = loadAccount()
}
