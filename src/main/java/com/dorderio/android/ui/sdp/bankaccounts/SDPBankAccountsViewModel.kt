/*
 * Loads the user's bank accounts through the repository and turns them into the list items the
 * accounts screen shows. Loading starts on construction and again in onInactive. The list follows
 * accountsLiveData, which comes from the repository, and buildItems writes rows or the link item
 * into listItems. Rows report back through live data: an unlink click sets selectedAccountId for
 * the screen's confirm dialog, and a verify click puts the account id into publicTokenLiveData,
 * which the screen passes to fetchBankToken.
 */
package com.dorderio.android.ui.sdp.bankaccounts

import android.content.Context
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.androidutil.highlightItems
import com.dorderio.android.R.color as ColorRes
import com.dorderio.android.R.string as StringRes
import app.iot.ApiResult
import app.payout.ClientTypeC
import app.routing.Screen
import app.sdp.SdpBankLinkViewModel
import com.dorderio.android.data.remote.response.SDPBankAccountsResponse
import com.dorderio.android.data.remote.response.SDPBankTokenResponse
import kotlinx.coroutines.launch
import sdp.bankaccounts.BankAccountRow
import sdp.bankaccounts.BankAccountsData
import sdp.bankaccounts.LinkBankAccountData

class SDPBankAccountsViewModel(
    repository: ClientTypeC
) : SdpBankLinkViewModel(repository) {

    val accountsLiveData: MutableLiveData<SDPBankAccountsResponse?> = repository.getBankAccountsLiveData()
    /**
     * Set by initLinkButton; while it is null, an empty account list builds no items.
     */
    private var linkButtonItem: LinkBankAccountData? = null
    val listItems = BankAccountsData(null)
    val selectedAccountId: MutableLiveData<String?> = MutableLiveData(null)

    init {
        loadBankAccounts()
    }

    /**
     * The result only sets or clears the error state; hideLoading runs on both outcomes, even when
     * no loading was shown.
     */
    fun loadBankAccounts(showProgress: Boolean = true) {
        run {
            if (showProgress) showLoading()
            viewModelScope.launch {
                val result = repository.loadBankAccounts()
                if (result is ApiResult.Success) {
                    clearErrorState()
                } else if (result is ApiResult.Error) {
                    setError(result.error)
                }
                hideLoading()
            }
        }
    }

    fun initLinkButton(context: Context) {
        val item = LinkBankAccountData(
            context.getString(StringRes.linkBankAccountTitle),
            context.getString(StringRes.linkBankAccountDescription),
            context.getString(StringRes.linkBankAccount),
            View.OnClickListener {
                navigateToNextActivity(Screen.SDP_LINK_ACCOUNT)
            }
        )
        linkButtonItem = item
        listItems.setLinkBankAccountData(item)
    }

    override fun onInactive() {
        loadBankAccounts()
    }

    fun buildItems(context: Context) {
        // A null response or a null account list leaves the current items unchanged.
        accountsLiveData.value?.bankAccounts?.let { bankAccounts ->
            val items = mutableListOf<BaseObservable>()
            // No accounts gives a list with only the link item; two accounts give two rows and no
            // link item.
            if (bankAccounts.isEmpty()) {
                linkButtonItem?.let {
                    items.add(it)
                }
            } else {
                // Each subtitle is the formatted official name and mask, with the mask text
                // colored.
                val highlightColor = ContextCompat.getColor(context, ColorRes.highlightColor)
                bankAccounts.forEach { item ->
                    SpannableString(
                        context.getString(
                            StringRes.bankAccountFormat,
                            item.officialName,
                            item.mask
                        )
                    ).apply {
                        highlightItems(
                            items = listOf(item.mask),
                            colorsOuter = listOf(highlightColor)
                        )
                    }.let {
                        // Rows whose account has loginRequired set are drawn highlighted.
                        items.add(
                            BankAccountRow(
                                title = item.name,
                                onUnlinkClick = View.OnClickListener { selectedAccountId.value = item.id },
                                subtitle = it,
                                isHighlighted = item.loginRequired,
                                onVerifyClick = View.OnClickListener {
                                    publicTokenLiveData.value = item.id
                                }
                            )
                        )
                    }
                }
            }
            listItems.accounts = items
        }
    }

    /**
     * Shows no loading itself but hides it at the end; on success the token is read from the
     * response cast to SDPBankTokenResponse, and an error goes to postApiError.
     */
    fun fetchBankToken(accountId: String) {
        viewModelScope.launch {
            val result = repository.getBankToken(accountId)
            if (result is ApiResult.Success) {
                bankTokenLiveData.value = (result.data as SDPBankTokenResponse).token
            } else if (result is ApiResult.Error) {
                postApiError(result.error)
            }
            hideLoading()
        }
    }

    /**
     * Called from the confirm dialog; only an error is reported, and loading is hidden either way.
     */
    fun unlinkBankAccount(bankAccountId: String) {
        showLoading()
        viewModelScope.launch {
            val result = repository.unlinkBankAccount(bankAccountId)
            if (result is ApiResult.Error) {
                postApiError(result.error)
            }
            hideLoading()
        }
    }
}
