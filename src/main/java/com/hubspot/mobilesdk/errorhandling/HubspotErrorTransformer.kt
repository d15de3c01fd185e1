/*
 * Turns the HubspotConfigError cases for a missing hublet ID, portal ID or environment, or a
 * failed device-token call, into MissingParams with their message, or a default text when the
 * message is null. Other runtime exceptions become Data.Generic, and non-runtime errors pass
 * through unchanged.
 */
package com.hubspot.mobilesdk.errorhandling

import com.hubspot.mobilesdk.config.HubspotConfigError

object HubspotErrorTransformer: ErrorTransformer {
    override fun transform(error: Throwable): Throwable {
        return if (error is RuntimeException) {
            when (error) {
                is HubspotConfigError.MissingHubletID,
                is HubspotConfigError.MissingPortalID,
                is HubspotConfigError.MissingEnvironment,
                is HubspotConfigError.AddNewDeviceTokenAPIFailure,
                ->
                    NetworkError.Data.MissingParams(error.message ?: "Couldn't find parameter")

                else -> NetworkError.Data.Generic
            }
        } else {
            error
        }
    }
}
