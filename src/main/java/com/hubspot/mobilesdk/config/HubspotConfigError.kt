/*
 * One sealed, unchecked exception type: callers can catch it as a whole or switch over its
 * subclasses, each of which has a fixed message.
 */
package com.hubspot.mobilesdk.config

/**
 * Thrown by HubspotManager when its config file (res/raw/hubspot_info.json) lacks a value, or when
 * the server does not confirm a push token it was given.
 */
sealed class HubspotConfigError(message: String) : RuntimeException(message) {
    class MissingConfigFile : HubspotConfigError("Couldn't find res/raw/hubspot_info.json")
    class MissingPortalID : HubspotConfigError("Couldn't find portalId in hubspot_info.json")
    class MissingHubletID : HubspotConfigError("Couldn't find hublet in hubspot_info.json")
    class MissingEnvironment : HubspotConfigError("Couldn't find environment in hubspot_info.json")
    /**
     * Raised inside setPushToken's logged block, so it reaches the log, not the caller.
     */
    class AddNewDeviceTokenAPIFailure : HubspotConfigError("The server did not register the push token")
}
