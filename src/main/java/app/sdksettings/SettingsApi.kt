/*
 * Retrofit endpoint that fetches the SDK settings response for the account substituted into the
 * path.
 */
package app.sdksettings

import com.seldevel.data.remote.sdksettings.response.SdkSettingsResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface SettingsApi {
    @GET("bundle/accounts/{account}/mobile/settings")
    suspend fun fetchSettings(@Path("account") account: String): SdkSettingsResponse
}
