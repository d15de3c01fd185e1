/*
 * Wraps each SdpBankingApi call in ApiClient.apiCall and returns the result as an untyped value,
 * usually an ApiResult. fetchLinkStatus and fetchBankAccounts cast the results of fetchSummary and
 * fetchTransactions and post successful data into the LiveData that summaryLiveData and
 * getBankAccountsLiveData expose. Some calls hand loadingState or errorState to apiCall. Adding a
 * bank account clears an app-wide needsBankAccount flag on success, and a successful withdrawal
 * notifies every registered PayoutListener.
 */
package app.payout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.iot.ApiClient
import app.iot.ApiResult
import app.remote.api.SdpBankingApi
import com.dorderio.android.App
import com.dorderio.android.data.remote.base.ErrorResponse
import com.dorderio.android.data.remote.request.SDPBankAccountRequest
import com.dorderio.android.data.remote.request.SDPWithdrawRequest
import com.dorderio.android.data.remote.request.SDPWithdrawalPlanRequest
import com.dorderio.android.data.remote.response.SDPBankAccountsResponse
import com.dorderio.android.data.remote.response.SDPSummaryResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import retrofit2.HttpException
import ui.alert.AlertData

class PayoutRepository(
    private val api: SdpBankingApi
) : ClientTypeC {

    /**
     * Plain list, so a listener added twice is called twice per withdrawal, and removeListener
     * drops only one of its entries.
     */
    private val listeners = mutableListOf<PayoutListener>()

    override val loadingState: MutableLiveData<Any?> = MutableLiveData()
    override val errorState: MutableLiveData<Any?> = MutableLiveData()

    private val summary = MutableLiveData<SDPSummaryResponse>()
    private val accounts = MutableLiveData<SDPBankAccountsResponse?>()

    override fun summaryLiveData(): LiveData<SDPSummaryResponse> = summary

    override fun getBankAccountsLiveData(): MutableLiveData<SDPBankAccountsResponse?> = accounts

    /**
     * postValue lets this run off the main thread; a failed result leaves the summary LiveData
     * unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchLinkStatus(): ApiResult<SDPSummaryResponse> =
        (fetchSummary() as ApiResult<SDPSummaryResponse>).also { if (it is ApiResult.Success) summary.postValue(it.data) }

    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchBankAccounts(): ApiResult<SDPBankAccountsResponse> =
        (fetchTransactions() as ApiResult<SDPBankAccountsResponse>).also { if (it is ApiResult.Success) accounts.postValue(it.data) }

    init {
        // Calls the app's refresh with an empty callback each time a repository is constructed.
        App.getInstance().refresh { }
    }

    /**
     * Builds an Error whose AlertData message is the JSON "message" field of an HTTP error body,
     * so a body of {"message":"Invalid"} gives the message "Invalid". Any exception that is not an
     * HttpException, or a body that is not valid JSON, yields null so the caller keeps its own
     * result.
     */
    private fun parseError(e: Throwable): ApiResult.Error? {
        if (e is HttpException) {
            try {
                val body = Gson().fromJson(e.response()?.errorBody()?.string(), ApiErrorBody::class.java)

                return ApiResult.Error(ErrorResponse(), AlertData().apply { message = body?.message })
            } catch (ex: JsonSyntaxException) {
                // Error body is not valid JSON
                return null
            }
        }
        return null
    }

    override suspend fun fetchAccount(id: String): Any? {
        // Sends the given id to the API's deleteBankAccount call and passes errorState to apiCall.
        return ApiClient.apiCall(errorState) { api.deleteBankAccount(id) }
    }

    override suspend fun fetchBalance(): Any? {
        return ApiClient.apiCall { api.getBankToken() }
    }

    override suspend fun fetchTransactions(): Any? {
        return ApiClient.apiCall(errorState) { api.getBankAccounts() }
    }

    override suspend fun fetchSummary(): Any? {
        return ApiClient.apiCall(loadingState) { api.getSdpSummary() }
    }

    override suspend fun fetchWithdrawal(id: String): Any? {
        return ApiClient.apiCall { api.getBankAccountToken(id) }
    }

    override suspend fun fetchPayout(id: String): Any? {
        return ApiClient.apiCall { api.updateBankAccountToken(id) }
    }

    override suspend fun addBankAccount(accountNumber: String, routingNumber: String): Any? {
        val account = SDPBankAccountRequest(
            publicAccessToken = accountNumber,
            accountId = routingNumber
        )

        return when (val result = ApiClient.apiCall { api.addBankAccount(account) }) {
            is ApiResult.Error -> {
                // A parsed error from the HTTP body replaces the original error; with no reason,
                // or when parsing gives null, the original error is returned.
                result.details().reason?.let { parseError(it) } ?: result
            }
            is ApiResult.Success -> {
                // Marks at app level that a bank account is no longer needed.
                App.getInstance().needsBankAccount().value = false
                result
            }
            else -> result
        }
    }

    override fun addListener(listener: PayoutListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: PayoutListener) {
        listeners.remove(listener)
    }

    override suspend fun requestWithdrawalPlan(id: String, amount: Int): Any? {
        val account = SDPWithdrawalPlanRequest(
            bankAccountId = id,
            amount = amount
        )

        return ApiClient.apiCall { api.createWithdrawalPlan(account) }
    }

    override suspend fun submitWithdrawal(withdrawalId: String): Any? {
        val withdrawReq = SDPWithdrawRequest(withdrawalPlanId = withdrawalId)
        val result = ApiClient.apiCall { api.withdraw(withdrawReq) }

        // Only a successful withdrawal reaches the listeners; errors are returned without any
        // notification.
        if (result is ApiResult.Success) {
            //dispatch data change
            listeners.forEach {
                it.onWithdrawalSuccess()
            }
        }

        return result
    }

}
