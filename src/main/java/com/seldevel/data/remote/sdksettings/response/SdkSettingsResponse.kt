/*
 * Mirrors the body's shape: the customer API's URL sits under services.
 */
package com.seldevel.data.remote.sdksettings.response

/**
 * The account's mobile SDK settings that SettingsApi fetches; the customer API's base URL is what
 * CustomerApiUrlProvider reads from it.
 */
public data class SdkSettingsResponse(
    public val services: Services,
) {

    public data class Services(
        public val customerApi: String,
    )
}
