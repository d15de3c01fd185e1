/*
 * Declares banking endpoints as Retrofit suspend functions under a v1 prefix, each returning the
 * parsed body or throwing when the call fails. Bank accounts form one resource addressed by
 * bankAccountId. A POST to the collection adds an account, and a DELETE on one id is answered with
 * SDPBankAccountsResponse. Each account also has a token subpath that is read with GET and written
 * with a bodyless PUT. Withdrawals and withdrawal plans are separate POSTs with their own request
 * and response types.
 */
package app.remote.api

import com.dorderio.android.data.remote.request.SDPBankAccountRequest
import com.dorderio.android.data.remote.request.SDPWithdrawRequest
import com.dorderio.android.data.remote.request.SDPWithdrawalPlanRequest
import com.dorderio.android.data.remote.response.EmptyResponse
import com.dorderio.android.data.remote.response.SDPBankAccountsResponse
import com.dorderio.android.data.remote.response.SDPBankTokenResponse
import com.dorderio.android.data.remote.response.SDPSummaryResponse
import com.dorderio.android.data.remote.response.SDPWithdrawResponse
import com.dorderio.android.data.remote.response.SDPWithdrawalPlanResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SdpBankingApi {
    @GET("v1/summary")
    suspend fun getSdpSummary(): SDPSummaryResponse

    @POST("v1/withdrawalplan")
    suspend fun createWithdrawalPlan(@Body request: SDPWithdrawalPlanRequest): SDPWithdrawalPlanResponse

    @GET("v1/bank/accounts")
    suspend fun getBankAccounts(): SDPBankAccountsResponse

    /**
     * getBankToken reads a token that is not tied to any account, while getBankAccountToken reads
     * one for a given id. Both parse into SDPBankTokenResponse.
     */
    @GET("v1/bank/token")
    suspend fun getBankToken(): SDPBankTokenResponse

    /**
     * The PUT sends nothing but the id in the path, and its reply is parsed into EmptyResponse.
     */
    @PUT("v1/bank/accounts/{bankAccountId}/token")
    suspend fun updateBankAccountToken(@Path("bankAccountId") bankAccountId: String): EmptyResponse

    @GET("v1/bank/accounts/{bankAccountId}/token")
    suspend fun getBankAccountToken(@Path("bankAccountId") bankAccountId: String): SDPBankTokenResponse

    @DELETE("v1/bank/accounts/{bankAccountId}")
    suspend fun deleteBankAccount(@Path("bankAccountId") bankAccountId: String): SDPBankAccountsResponse

    @POST("v1/bank/accounts")
    suspend fun addBankAccount(@Body request: SDPBankAccountRequest): EmptyResponse

    @POST("v1/withdraw")
    suspend fun withdraw(@Body request: SDPWithdrawRequest): SDPWithdrawResponse
}
