/*
 * Holds the text for the redeem page and sends the withdrawal. bindPlan must run before
 * submitWithdrawal, because it stores the plan whose id the submit reads. It also fills the
 * amount, bank and due-date labels from the plan and from the repository's first bank account.
 * submitWithdrawal fetches the plan by that id. On success it submits the request and keeps
 * loading true for five seconds; on an error result it hands the error to setError.
 */
package com.dorderio.android.ui.sdp.overview.redeem

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import com.dorderio.android.data.model.SDPWithdrawalPlan
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.iot.ApiResult
import repository.SDPRepository
import com.dorderio.android.R.string as StringRes
import app.util.DateTimeUtils

class SDPRedeemViewModel(private val repository: SDPRepository) : BaseViewModel() {

    val bankLabel = ObservableField("")
    val amountLabel = ObservableField("")
    val refundDueLabel = ObservableField("")

    val loading = MutableLiveData<Boolean>()

    private var withdrawalPlan: SDPWithdrawalPlan? = null

    // The redeem page layout reads the labels and the button under these names.
    fun getHeading() = bankLabel

    fun getSubtitle() = refundDueLabel

    fun getAmount() = amountLabel

    fun onRedeemClicked() = submitWithdrawal()

    fun bindPlan(withdrawalPlan: SDPWithdrawalPlan, context: Context) {
        this.withdrawalPlan = withdrawalPlan
        // The symbol comes from the US currency format, so a display value such as "$25.00"
        // becomes "25.00".
        val symbol = NumberFormat.getCurrencyInstance(Locale.US).currency?.symbol ?: ""
        amountLabel.set(withdrawalPlan.amount.display.replace(symbol, ""))

        // Only the first bank account is shown. If the list is empty or not loaded yet, bankLabel
        // keeps its previous value, which starts out empty.
        repository.bankAccounts.value?.bankAccounts?.firstOrNull()?.let { account ->
            bankLabel.set(
                context.getString(
                    StringRes.bankAccountNameMask,
                    account.name,
                    account.mask
                )
            )
        }
        // Uses the due date of the first refund plan, written as month/day/two-digit year.
        refundDueLabel.set(
            context.getString(
                StringRes.refundDueDate,
                DateTimeUtils.formatPattern(withdrawalPlan.refundPlans.firstOrNull()?.dueDate, "MM/dd/yy")
            )
        )
    }

    fun submitWithdrawal() {
        val id = withdrawalPlan?.withdrawalPlanId ?: ""
        showLoading()
        viewModelScope.launch {
            // Only Success and Error results are handled. hideLoading runs after either branch,
            // and on success only after the five-second wait.
            val planRes = repository.fetchWithdrawalPlan(id)
            if (planRes is ApiResult.Success) {
                repository.submitWithdrawalRequest()

                // Hold the flag for five seconds after the request succeeds
                loading.value = true
                delay(5000)
                loading.value = false
            } else if (planRes is ApiResult.Error)
                setError(planRes.error)
            hideLoading()
        }
    }
}
