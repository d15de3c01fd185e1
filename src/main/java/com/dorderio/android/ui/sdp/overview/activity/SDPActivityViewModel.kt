/*
 * Turns the repository's summary and bank-account responses into the cards, funds status and
 * action button of SDPActivityState. It also checks the withdrawal amount the user types and
 * requests a withdrawal plan. Each bind method rebuilds its own card from the response passed in.
 * The shared pieces (amount text, funds status, action button) are rebuilt from the current
 * LiveData values, and only once both values are present. The view model registers itself as a
 * repository listener when created and unregisters in onCleared.
 */
package com.dorderio.android.ui.sdp.overview.activity

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dorderio.android.R
import ui.base.BaseViewModel
import app.binding2.SpannableLabel
import app.binding2.TextWithIndex
import com.dorderio.android.data.model.SDPBankAccount
import com.dorderio.android.data.model.SDPSummary
import com.dorderio.android.data.model.SDPWithdrawalPlan
import com.dorderio.android.data.remote.response.SDPBankAccountsResponse
import com.dorderio.android.data.remote.response.SDPSummaryResponse
import kotlinx.coroutines.launch
import model.CourseItemModel
import app.iot.ApiResult
import app.payout.PayoutListener
import payout.SDPRepository
import app.routing.Screen
import app.util.DateTimeUtils

class SDPActivityViewModel(
        private val repository: SDPRepository
) : BaseViewModel(), PayoutListener {

    /**
     * The single state object seen by the layout; its setters trigger the view refreshes.
     */
    val screenState = SDPActivityState()

    /**
     * Set to true by the redeem button and back to false by reset; it shows or hides the amount
     * entry.
     */
    val amountEntryVisible = ObservableBoolean(false)

    val amountExceedsMax = ObservableBoolean(false)

    val amountValid = ObservableBoolean(false)

    val amountText = ObservableField<String>("")

    /**
     * Last parsed amount in whole cents; this is what the withdrawal-plan request sends.
     */
    private var amountCents = 0

    /**
     * Can be read from outside but is written only here, after a successful withdrawal-plan
     * request.
     */
    var withdrawalPlan: SDPWithdrawalPlan? = null
        private set

    /**
     * Kotlin runs initializers in declaration order, so this runs before summaryData and
     * bankAccountsData are assigned. The matching removal is in onCleared.
     */
    init {
        repository.addListener(this)
    }

    val summaryData: LiveData<SDPSummaryResponse> = repository.summaryLiveData()

    val bankAccountsData: LiveData<SDPBankAccountsResponse> = repository.bankAccountsLiveData()

    /**
     * Clears the typed amount and hides the entry, but leaves amountValid and amountExceedsMax as
     * they were.
     */
    override fun resetState() {
        amountText.set("")
        amountCents = 0
        amountEntryVisible.set(false)
    }

    override fun onCleared() {
        repository.removeListener(this)
        super.onCleared()
    }

    /**
     * Parses the text as a decimal and rounds it to cents: "12.34" becomes 1234. With a maximum of
     * 1000, that sets amountExceedsMax. With a maximum of 5000 and a minimum of 500, it is marked
     * valid. Without summary data both limits are 0, so any positive amount exceeds the maximum.
     */
    fun onAmountChanged(text: String) {
        amountText.set(text)

        val maximumAmount = summaryData.value?.summary?.maximumWithdrawalAmount?.value ?: 0
        val amountDouble = text.toDoubleOrNull()

        if (amountDouble != null) {
            val amountLong = Math.rint(amountDouble * 100).toInt()
            if (amountLong > maximumAmount) {
                amountValid.set(false)
                amountExceedsMax.set(true)
            } else {
                val minimumAmount = summaryData.value?.summary?.minimumWithdrawalAmount?.value ?: 0
                amountValid.set(amountLong >= minimumAmount)
                amountExceedsMax.set(false)
            }
            amountCents = amountLong
        } else {
            amountExceedsMax.set(false)
            amountValid.set(false)
        }
    }

    /**
     * The card is built from the response passed in. Funds status and the action button read
     * bankAccountsData.value instead, so they show whatever the LiveData currently holds.
     */
    fun bindBankAccounts(context: Context, bankAccountsResponse: SDPBankAccountsResponse) {
        refreshFundsStatus(context)

        screenState.bankAccountCard = buildBankAccountCard(context, bankAccountsResponse)
        updateActionButton(context, summaryData, bankAccountsData)
    }

    /**
     * Rebuilds the summary and overdue cards, plus a footer that shows the display string of the
     * minimum withdrawal amount. The shared pieces are then refreshed from both LiveData values.
     */
    fun bindSummary(context: Context, summaryResponse: SDPSummaryResponse) {
        refreshFundsStatus(context)

        screenState.summaryCard = buildSummaryCard(context, summaryResponse)
        screenState.overdueCard = buildOverdueCard(context, summaryResponse)

        screenState.summaryFooter = context.getString(
                R.string.sdp_overview_card_summary_footer_beta_amount,
                summaryResponse.summary.minimumWithdrawalAmount.display)

        updateActionButton(context, summaryData, bankAccountsData)
    }

    //region Event Handlers

    private fun resetAmountInput(@Suppress("UNUSED_PARAMETER") view: View) {
        // Bound through resetClickListener and has the same effect as resetState.
        amountText.set("")
        amountCents = 0
        amountEntryVisible.set(false)
    }

    private fun onRedeemClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Bound through redeemClickListener; the amount sent is whatever amountCents holds at
        // click time.
        requestWithdrawalPlan()
    }

    //endregion

    //region Business

    private fun requestWithdrawalPlan() {
        // The first linked account is the funding source. If no accounts are loaded or the list is
        // empty, no request is made and an error is posted instead.
        val fundingAccountId = bankAccountsData.value?.bankAccounts?.firstOrNull()?.id
        if (fundingAccountId != null) {
            showLoading()
            // The request runs in viewModelScope, so it is cancelled when the view model is
            // cleared.
            viewModelScope.launch {
                when (val result = repository.getWithdrawalPlan(fundingAccountId, amountCents)) {
                    is ApiResult.Success -> {
                        // Assigned before navigation, so the plan is already stored when the
                        // redeem screen is requested.
                        withdrawalPlan = result.value.withdrawalPlan
                        navigateToNextActivity(Screen.SDP_REDEEM)
                    }

                    is ApiResult.Error -> setError(result.value)
                }
                // Runs after either branch, so loading is hidden after both success and error.
                hideLoading()
            }
        } else {
            logAndPostError(Throwable())
        }
    }

    //endregion

    //region Spannable Card Builders

    private fun buildSummaryCard(context: Context, summaryResponse: SDPSummaryResponse): CourseItemModel {
        // Shows completedThisMonth as display text. The drawable id goes into SpannableLabel.text
        // and the color into TextWithIndex.index.
        return CourseItemModel(
                label = SpannableLabel(
                        text = R.drawable.i11_sdp_overview_card_summary_completed_icon,
                        color = ContextCompat.getColor(context, R.color.emphasis)),
                description = context.getString(R.string.accessedSoFar),
                value = TextWithIndex(
                        text = summaryResponse.summary.completedThisMonth.display,
                        index = ContextCompat.getColor(context, R.color.persist))
        )
    }

    /**
     * Uses the overdue totals when their amount is above zero, otherwise the pending totals. For
     * example, overdue 0 and pending 2500 shows 2500 with the pending color and refund wording.
     * The fee line appears only when hasIncludedFees is true. The refund icon and the date
     * (formatted MM/dd/yy) appear only when refundDate is set.
     */
    private fun buildOverdueCard(context: Context, summaryResponse: SDPSummaryResponse): CourseItemModel {

        // Determine which data to use from overdue or pending sections
        val source: SDPSummary.TransactionsSum
        val description: String
        val descriptionColor: Int

        if (summaryResponse.summary.totalOverdue.amount.value > 0) {
            source = summaryResponse.summary.totalOverdue
            description = context.getString(R.string.overdueAmount)
            descriptionColor = ContextCompat.getColor(context, R.color.completion_overdue)
        } else {
            source = summaryResponse.summary.totalPending
            description = context.getString(R.string.amountToBeRefunded)
            descriptionColor = ContextCompat.getColor(context, R.color.completion_pending)
        }

        val label = if (source.hasIncludedFees) context.getString(R.string.sdp_overview_card_summary_overdue_label) else null
        val refundLabel = source.refundDate?.let {
            SpannableLabel(
                    text = R.drawable.i04_sdp_overview_card_summary_reimbursed_icon,
                    color = descriptionColor)
        }
        val refundValue = source.refundDate?.let {
            TextWithIndex(
                    text = context.getString(
                            R.string.refundDate,
                            DateTimeUtils.formatLocalized(it, "MM/dd/yy")),
                    index = descriptionColor)
        }

        return CourseItemModel(
                label = SpannableLabel(
                        text = R.drawable.i08_sdp_overview_card_attention_icon,
                        color = descriptionColor),
                description = description,
                value = TextWithIndex(
                        text = source.amount.display,
                        index = ContextCompat.getColor(context, R.color.persist)),
                description2 = label,
                label2 = refundLabel,
                value2 = refundValue
        )
    }

    /**
     * Styles the display string of the maximum withdrawal amount. With at least 3 characters, the
     * first character and the last three shrink to 67%; for "$12.50" that is "$" and ".50". The
     * whole text uses the overdue color if redeeming is blocked, no account is linked, or an
     * account needs login. Otherwise it uses the persist color when the maximum is below the
     * minimum, and the emphasis color in all other cases.
     */
    private fun buildAmountText(
            context: Context,
            summary: SDPSummary,
            bankAccounts: List<SDPBankAccount>
    ): Spannable {
        return SpannableString(summary.maximumWithdrawalAmount.display).also {
            if (it.length >= 3) {
                it.setSpan(RelativeSizeSpan(.67f), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                it.setSpan(RelativeSizeSpan(.67f), it.length - 3, it.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }

            val color = if (!summary.fundRedeemBlocked &&
                    bankAccounts.isNotEmpty() &&
                    !hasLoginRequiredAccount(bankAccounts)) {

                when {
                    summary.maximumWithdrawalAmount.value < summary.minimumWithdrawalAmount.value -> {
                        ContextCompat.getColor(context, R.color.persist)
                    }
                    else -> {
                        ContextCompat.getColor(context, R.color.emphasis)
                    }
                }
            } else {
                ContextCompat.getColor(context, R.color.completion_overdue)
            }

            it.setSpan(ForegroundColorSpan(color), 0, it.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    /**
     * Conditions are checked in priority order: an account needing login wins over a blocked
     * redeem, which wins over having no accounts. Only the zero-maximum and default cases use the
     * persist color.
     */
    private fun buildFundsStatus(
            context: Context,
            summary: SDPSummary,
            bankAccounts: List<SDPBankAccount>
    ): TextWithIndex {
        return when {
            hasLoginRequiredAccount(bankAccounts) -> {
                TextWithIndex(
                        text = context.getString(R.string.verifyBankAccountDesc),
                        index = ContextCompat.getColor(context, R.color.completion_overdue))
            }

            summary.fundRedeemBlocked -> {
                TextWithIndex(
                        text = context.getString(R.string.fundsRedeemBlocked),
                        index = ContextCompat.getColor(context, R.color.completion_overdue))
            }

            bankAccounts.isEmpty() -> {
                TextWithIndex(
                        text = context.getString(R.string.fundsNoBankAccountLinked),
                        index = ContextCompat.getColor(context, R.color.completion_overdue))
            }

            summary.maximumWithdrawalAmount.value == 0 -> {
                TextWithIndex(
                        text = context.getString(R.string.fundsAvailableZero),
                        index = ContextCompat.getColor(context, R.color.persist))
            }

            else -> {
                TextWithIndex(
                        text = context.getString(R.string.fundsAvailable),
                        index = ContextCompat.getColor(context, R.color.persist))
            }
        }
    }

    /**
     * Only the first account is shown. Login required gives a bold card with an overdue color and
     * a verify prompt. A normal linked account gets a grey icon. Both of these open
     * SDP_BANK_ACCOUNTS. With no account, the card prompts linking and opens SDP_LINK_ACCOUNT.
     */
    private fun buildBankAccountCard(
            context: Context,
            bankAccountsResponse: SDPBankAccountsResponse
    ): CourseItemModel {
        val bankAccount = bankAccountsResponse.bankAccounts.firstOrNull()

        return if (bankAccount != null) {
            val description = context.getString(
                    R.string.sdp_overview_card_bank_account_masked,
                    bankAccount.mask)

            if (bankAccount.loginRequired) {
                CourseItemModel(
                        label = SpannableLabel(
                                text = R.drawable.i07_sdp_overview_card_bank_account_icon,
                                color = ContextCompat.getColor(context, R.color.completion_overdue)),
                        isBold = true,
                        description = context.getString(R.string.linkedBankAccount),
                        value = TextWithIndex(
                                text = bankAccount.name,
                                index = ContextCompat.getColor(context, R.color.persist)),
                        description2 = description,
                        value2 = TextWithIndex(
                                text = context.getString(R.string.verifyBankAccountShort),
                                index = ContextCompat.getColor(context, R.color.completion_overdue)),
                        loadingEnabled = true,
                        clickListener = ::onManageAccountsClick)
            } else {
                CourseItemModel(
                        label = SpannableLabel(
                                text = R.drawable.i07_sdp_overview_card_bank_account_icon,
                                color = ContextCompat.getColor(context, R.color.material_grey_600)),
                        isBold = false,
                        description = context.getString(R.string.linkedBankAccount),
                        value = TextWithIndex(
                                text = bankAccount.name,
                                index = ContextCompat.getColor(context, R.color.persist)),
                        description2 = description,
                        loadingEnabled = true,
                        clickListener = ::onLinkedAccountClick)
            }
        } else {
            CourseItemModel(
                    label = SpannableLabel(
                            text = R.drawable.i07_sdp_overview_card_bank_account_icon,
                            color = ContextCompat.getColor(context, R.color.completion_overdue)),
                    isBold = true,
                    description = context.getString(R.string.linkedBankAccount),
                    value = TextWithIndex(
                            text = context.getString(R.string.noBankAccountLinked),
                            index = ContextCompat.getColor(context, R.color.completion_overdue)),
                    loadingEnabled = true,
                    clickListener = ::onLinkAccountClick)
        }
    }

    //endregion

    //region Events Handlers

    private fun onManageAccountsClick(@Suppress("UNUSED_PARAMETER") view: View) {
        navigateToNextActivity(Screen.SDP_BANK_ACCOUNTS)
    }

    private fun onLinkedAccountClick(@Suppress("UNUSED_PARAMETER") view: View) {
        navigateToNextActivity(Screen.SDP_BANK_ACCOUNTS)
    }

    private fun onLinkAccountClick(@Suppress("UNUSED_PARAMETER") view: View) {
        navigateToNextActivity(Screen.SDP_LINK_ACCOUNT)
    }

    //endregion

    //region State Builders

    private fun refreshFundsStatus(context: Context) {
        // Does nothing until both LiveData values exist. The first bind call can therefore leave
        // amount and status unset, and the later one fills them.
        val summaryResponse = summaryData.value
        val bankAccountsResponse = bankAccountsData.value
        if (summaryResponse != null && bankAccountsResponse != null) {
            screenState.amountSpannable = buildAmountText(
                    context = context,
                    summary = summaryResponse.summary,
                    bankAccounts = bankAccountsResponse.bankAccounts)
            screenState.fundsStatus = buildFundsStatus(
                    context = context,
                    summary = summaryResponse.summary,
                    bankAccounts = bankAccountsResponse.bankAccounts)
        }
    }

    /**
     * Always assigns a fresh ActionButtonState, since only reassignment notifies the binding. An
     * account needing login gives a disabled warning button. Accounts present and redeem not
     * blocked gives Redeem, enabled only when the maximum is at least the minimum; a maximum of
     * 300 with a minimum of 500 disables it. Otherwise a neutral button links a bank when none
     * exist, or shows contact-us when redeem is blocked. Without both responses the button is
     * hidden.
     */
    private fun updateActionButton(
            context: Context,
            summaryResponse: LiveData<SDPSummaryResponse>,
            bankAccountsResponse: LiveData<SDPBankAccountsResponse>
    ) {
        val summary = summaryResponse.value?.summary
        val bankAccounts = bankAccountsResponse.value?.bankAccounts

        screenState.actionButton = if (summary != null && bankAccounts != null) {
            if (hasLoginRequiredAccount(bankAccounts)) {
                com.dorderio.android.ui.sdp.overview.activity.ActionButtonState().apply {
                    icon = ContextCompat.getDrawable(context, R.drawable.i01_linked_accounts_warning)
                    text = context.getString(R.string.linkBankAccount)
                    textColor = ContextCompat.getColor(context, R.color.warning)
                    enabled = false
                    clickListener = View.OnClickListener { onNoopClick(it) }
                    visible = true
                }
            } else if (bankAccounts.isNotEmpty() && !summary.fundRedeemBlocked) {
                com.dorderio.android.ui.sdp.overview.activity.ActionButtonState().apply {
                    icon = ContextCompat.getDrawable(context, R.drawable.p01_sdp_overview_action_redeem)
                    text = context.getString(R.string.redeemFunds)
                    textColor = ContextCompat.getColor(context, R.color.text)
                    enabled = summary.maximumWithdrawalAmount.value >= summary.minimumWithdrawalAmount.value
                    clickListener = View.OnClickListener { onRedeemExpandClick(it) }
                    visible = true
                }
            } else {
                com.dorderio.android.ui.sdp.overview.activity.ActionButtonState().apply {
                    icon = ContextCompat.getDrawable(context, R.drawable.p02_sdp_overview_action_alternate)
                    if (bankAccounts.isEmpty()) {
                        text = context.getString(R.string.linkBankAccount)
                        clickListener = View.OnClickListener { onLinkBankClick(it) }
                    } else {
                        text = context.getString(R.string.contactUs)
                        clickListener = View.OnClickListener { onContactUsClick(it) }
                    }
                    textColor = ContextCompat.getColor(context, R.color.neutral)
                    enabled = true
                    visible = true
                }
            }
        } else {
            com.dorderio.android.ui.sdp.overview.activity.ActionButtonState().apply {
                visible = false
            }
        }
    }

    //endregion

    //region Helpers

    fun hasLoginRequiredAccount(bankAccounts: List<SDPBankAccount>?): Boolean {
        // A null or empty list gives false.
        return bankAccounts?.any { it.loginRequired } ?: false
    }

    /**
     * Attached to the disabled warning button.
     */
    private fun onNoopClick(@Suppress("UNUSED_PARAMETER") view: View) {

    }

    private fun onLinkBankClick(@Suppress("UNUSED_PARAMETER") view: View) {
        navigateToNextActivity(Screen.SDP_LINK_ACCOUNT)
    }

    private fun onContactUsClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onHubspotClick()
    }

    /**
     * Only reveals the amount entry; the withdrawal request itself starts from
     * redeemClickListener.
     */
    private fun onRedeemExpandClick(@Suppress("UNUSED_PARAMETER") view: View) {
        amountEntryVisible.set(true)
    }
    //endregion

    //region Binding Getters

    val resetClickListener: View.OnClickListener
        get() = View.OnClickListener { resetAmountInput(it) }

    /**
     * Each read creates a new listener that forwards to the private handler.
     */
    val redeemClickListener: View.OnClickListener
        get() = View.OnClickListener { onRedeemClick(it) }

    //endregion
}
