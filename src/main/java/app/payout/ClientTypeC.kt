/*
 * Splits the pay repository into two kinds of member. The abstract members each make one
 * SdpBankingApi request and return its result untyped. The default members cast those results to
 * typed ApiResults under the names the view models call. Implementers supply only the abstract
 * members and the two live data holders. The accounts and summary live data are shared state: view
 * models observe them, and unlinkBankAccount writes the accounts one directly.
 * submitWithdrawalRequest only runs refreshAccounts.
 */
package app.payout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.iot.ApiResult
import com.dorderio.android.data.remote.response.EmptyResponse
import com.dorderio.android.data.remote.response.SDPBankAccountsResponse
import com.dorderio.android.data.remote.response.SDPBankTokenResponse
import com.dorderio.android.data.remote.response.SDPSummaryResponse
import com.dorderio.android.data.remote.response.SDPWithdrawResponse
import com.dorderio.android.data.remote.response.SDPWithdrawalPlanResponse

/** The pay screens' repository: the same object is named SdpRepository and SDPRepository. */
typealias SdpRepository = ClientTypeC

/**
 * Pay (SDP) repository. The fetch/submit members return the raw ApiResult of one SdpBankingApi
 * call; the named members below give the pay view models typed results and keep the summary and
 * bank accounts in live data.
 */
interface ClientTypeC {
    /**
     * This and errorState are typed Any?, so observers must check what kind of value they receive.
     */
    val loadingState: MutableLiveData<Any?>
    val errorState: MutableLiveData<Any?>

    /** DELETE v1/bank/accounts/{id}. */
    suspend fun fetchAccount(id: String): Any?
    /** GET v1/bank/token. */
    suspend fun fetchBalance(): Any?
    /** GET v1/bank/accounts. */
    suspend fun fetchTransactions(): Any?
    /** GET v1/summary. */
    suspend fun fetchSummary(): Any?
    /** GET v1/bank/accounts/{id}/token. */
    suspend fun fetchWithdrawal(id: String): Any?
    /** PUT v1/bank/accounts/{id}/token. */
    suspend fun fetchPayout(id: String): Any?
    /** POST v1/bank/accounts. */
    suspend fun addBankAccount(accountNumber: String, routingNumber: String): Any?
    fun addListener(listener: PayoutListener)
    fun removeListener(listener: PayoutListener)
    /** POST v1/withdrawalplan. */
    suspend fun requestWithdrawalPlan(id: String, amount: Int): Any?
    /** POST v1/withdraw; listeners hear of a success. */
    suspend fun submitWithdrawal(withdrawalId: String): Any?

    fun summaryLiveData(): LiveData<SDPSummaryResponse>
    fun getBankAccountsLiveData(): MutableLiveData<SDPBankAccountsResponse?>

    /** Reloads the summary into summaryLiveData. */
    suspend fun fetchLinkStatus(): ApiResult<SDPSummaryResponse>
    /** Reloads the bank accounts into the accounts live data. */
    suspend fun fetchBankAccounts(): ApiResult<SDPBankAccountsResponse>

    /**
     * The cast only narrows the declared type of the same object, so a null posted to the mutable
     * live data still reaches observers of this view.
     */
    @Suppress("UNCHECKED_CAST")
    fun bankAccountsLiveData(): LiveData<SDPBankAccountsResponse> = getBankAccountsLiveData() as LiveData<SDPBankAccountsResponse>
    val bankAccounts: LiveData<SDPBankAccountsResponse> get() = bankAccountsLiveData()
    /**
     * This is the summary live data under another name, not a separate list.
     */
    val transactions: LiveData<SDPSummaryResponse> get() = summaryLiveData()

    suspend fun loadBankAccounts(): ApiResult<SDPBankAccountsResponse> = fetchBankAccounts()

    suspend fun refreshAccounts() {
        // The two calls run one after the other and both results are ignored, so the summary
        // reload starts after the accounts call returns, whatever its outcome.
        fetchBankAccounts()
        fetchLinkStatus()
    }

    /**
     * Each cast here checks only that the untyped result is an ApiResult, and the body type is not
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getBankToken(): ApiResult<SDPBankTokenResponse> = fetchBalance() as ApiResult<SDPBankTokenResponse>

    /** The update-mode link token of one linked account (re-authentication). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getBankToken(accountId: String): ApiResult<SDPBankTokenResponse> = fetchWithdrawal(accountId) as ApiResult<SDPBankTokenResponse>

    /**
     * publicToken goes into addBankAccount's accountNumber parameter and accountId into
     * routingNumber, and only the argument order links them.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun linkBankAccount(publicToken: String, accountId: String): ApiResult<EmptyResponse> =
        addBankAccount(publicToken, accountId) as ApiResult<EmptyResponse>

    /**
     * Passes the account id to fetchPayout, and caches nothing.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun submitReauthentication(bankAccountId: String): ApiResult<EmptyResponse> = fetchPayout(bankAccountId) as ApiResult<EmptyResponse>

    @Suppress("UNCHECKED_CAST")
    suspend fun unlinkBankAccount(bankAccountId: String): ApiResult<SDPBankAccountsResponse> =
        (fetchAccount(bankAccountId) as ApiResult<SDPBankAccountsResponse>).also {
            // The DELETE response body, typed as the accounts list, replaces the accounts live
            // data, but only on success.
            if (it is ApiResult.Success) getBankAccountsLiveData().postValue(it.data)
        }

    /**
     * amountCents is passed unchanged as amount, so 2500 stays 2500.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getWithdrawalPlan(fundingAccountId: String, amountCents: Int): ApiResult<SDPWithdrawalPlanResponse> =
        requestWithdrawalPlan(fundingAccountId, amountCents) as ApiResult<SDPWithdrawalPlanResponse>

    /** Withdraws along the given plan. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchWithdrawalPlan(withdrawalPlanId: String): ApiResult<SDPWithdrawResponse> =
        submitWithdrawal(withdrawalPlanId) as ApiResult<SDPWithdrawResponse>

    /** After a withdrawal: the balance and accounts are read again. */
    suspend fun submitWithdrawalRequest() = refreshAccounts()
}

/** Hears of the repository's pay events. */
interface PayoutListener {
    /**
     * onWithdrawalSuccess calls this by default, unless an implementer overrides that method too.
     */
    fun resetState()

    fun onWithdrawalSuccess() = resetState()
}

/** The error body of a pay request. */
class ApiErrorBody(val error: String? = null, val message: String? = null)
