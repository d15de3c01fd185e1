/*
 * Fetches the account's mobile settings and returns the customer API URL with one trailing slash
 * removed, inside ApiCall.execute.
 */
package app.sdksettings

import app.config.AppConfig
import app.network.ApiCall

class CustomerApiUrlProvider(
    private val settingsApi: SettingsApi,
    private val appConfig: AppConfig
) {
    suspend fun fetchCustomerApiUrl() = ApiCall.execute {
        settingsApi.fetchSettings(appConfig.account).services.customerApi.removeSuffix("/")
    }
}
