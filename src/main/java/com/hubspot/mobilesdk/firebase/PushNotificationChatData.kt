/*
 * Serializable so it can travel as an intent extra. The map constructor copies four values by key
 * and leaves null for any key the push lacks.
 */
package com.hubspot.mobilesdk.firebase

import java.io.Serializable

/**
 * The chat values of a push that HubspotManager.isHubspotNotification accepted; passed to
 * HubspotWebActivity as the "hsPushData" extra to open that thread.
 */
data class PushNotificationChatData(
    val portalId: String?,
    val threadId: String?,
    val title: String?,
    val body: String?
) : Serializable {
    constructor(data: Map<String, String>) : this(
        data[PORTAL_ID_KEY], data[THREAD_ID_KEY], data[TITLE_KEY], data[BODY_KEY]
    )

    companion object {
        // These two keys are also the ones isHubspotNotification checks for.
        const val PORTAL_ID_KEY = "hs_portal_id"
        const val THREAD_ID_KEY = "hs_thread_id"
        const val TITLE_KEY = "title"
        const val BODY_KEY = "body"
    }
}
