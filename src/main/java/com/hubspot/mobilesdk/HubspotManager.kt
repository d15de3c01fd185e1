/*
 * Keeps one process-wide instance, and configure must run before the other calls. configure fills
 * the portal, hublet and environment; setPushToken and logout use portalId for the token calls;
 * chatUrl joins the base URL, portal, hublet, environment, chat id and optional thread id into the
 * page address. An empty portalId is what the SDK treats as not configured. Failed server calls
 * are logged rather than thrown; cancellation still propagates.
 */
package com.hubspot.mobilesdk

import android.content.Context
import android.net.Uri
import android.util.Log
import com.hubspot.mobilesdk.config.HubspotConfigError
import com.hubspot.mobilesdk.firebase.PushNotificationChatData
import com.hubspot.mobilesdk.model.DeviceTokenParams
import com.hubspot.mobilesdk.network.NetworkDependencies
import com.hubspot.mobilesdk.usecases.AddNewDeviceTokenUseCase
import com.hubspot.mobilesdk.usecases.DeleteDeviceTokenUseCase
import kotlinx.coroutines.CancellationException
import org.json.JSONObject

/**
 * Entry of the help-chat SDK: holds the portal read from the app's res/raw/hubspot_info.json
 * ({"portalId", "hublet", "environment"}), registers the push token with the chat server and
 * builds the chat page's address for HubspotWebActivity.
 */
class HubspotManager private constructor(private val context: Context) {
    var portalId: String = ""
        private set
    private var hublet = ""
    private var environment = ""
    var pushToken: String = ""
        private set
    /** Sent with every chat's metadata; device values of the same key replace them. */
    val chatProperties: MutableMap<String, String> = mutableMapOf()
    var userIdentityEmail: String = ""
        internal set
    var userIdentityToken: String = ""
        internal set

    /**
     * Reads the config file; throws HubspotConfigError when it or one of its values is missing.
     */
    fun configure() {
        // getIdentifier returns 0 when the app has no raw resource of that name.
        val id = context.resources.getIdentifier(CONFIG_NAME, "raw", context.packageName)
        if (id == 0) throw HubspotConfigError.MissingConfigFile()
        // The whole file is read as text and the reader is closed; malformed JSON throws
        // JSONException from here, not a HubspotConfigError.
        val config = JSONObject(context.resources.openRawResource(id).bufferedReader().use { it.readText() })
        // Values are assigned one at a time, so when a later value is missing, the earlier ones
        // keep what this call read.
        portalId = config.optString("portalId").ifEmpty { throw HubspotConfigError.MissingPortalID() }
        hublet = config.optString("hublet").ifEmpty { throw HubspotConfigError.MissingHubletID() }
        environment = config.optString("environment").ifEmpty { throw HubspotConfigError.MissingEnvironment() }
    }

    /**
     * Keeps the token for the chat metadata and registers it with the server; failures are logged.
     */
    suspend fun setPushToken(token: String) {
        // The token is stored before the server call, so it stays set even when registration
        // fails.
        pushToken = token
        runLogged {
            if (portalId.isEmpty()) throw HubspotConfigError.MissingPortalID()
            val response = AddNewDeviceTokenUseCase().setParameters(DeviceTokenParams(portalId, token)).execute()
            // The server must answer with the same token; any other answer is logged as a failure.
            if (response.devicePushToken != token) throw HubspotConfigError.AddNewDeviceTokenAPIFailure()
        }
    }

    /**
     * Forgets the user's values and removes the push token from the server.
     */
    suspend fun logout() {
        // The token is copied before the fields are cleared so the delete still has it; the fields
        // are cleared whether or not the delete succeeds.
        val token = pushToken
        pushToken = ""
        userIdentityEmail = ""
        userIdentityToken = ""
        chatProperties.clear()
        if (token.isNotEmpty() && portalId.isNotEmpty()) {
            runLogged { DeleteDeviceTokenUseCase().setParameters(DeviceTokenParams(portalId, token)).execute() }
        }
    }

    /** The chat page of this portal; a thread id opens that conversation. */
    internal fun chatUrl(chatId: String, threadId: String?): String =
        Uri.parse(NetworkDependencies.baseUrl).buildUpon()
            .appendEncodedPath("mobile-sdk/v1/portals/$portalId/chat")
            .appendQueryParameter("hublet", hublet)
            .appendQueryParameter("env", environment)
            .appendQueryParameter("chatId", chatId)
            .apply { if (threadId != null) appendQueryParameter("threadId", threadId) }
            .build().toString()

    /**
     * Inline, so the block may call suspending functions from its suspending callers. Cancellation
     * is rethrown so the coroutine still stops, while any other Exception is only logged.
     */
    private inline fun runLogged(block: () -> Unit) {
        try {
            block()
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (error: Exception) {
            Log.w(TAG, "Chat server call failed", error)
        }
    }

    companion object {
        private const val TAG = "HubspotManager"
        private const val CONFIG_NAME = "hubspot_info"

        @Volatile
        private var instance: HubspotManager? = null

        /**
         * Double-checked: the unlocked read serves the common case, and the second read inside the
         * lock keeps two threads from building two instances. The first caller's application
         * context is kept, so the singleton holds no Activity.
         */
        @JvmStatic
        fun getInstance(context: Context): HubspotManager =
            instance ?: synchronized(this) {
                instance ?: HubspotManager(context.applicationContext).also { instance = it }
            }

        /** A chat push carries the portal and the thread it belongs to. */
        @JvmStatic
        fun isHubspotNotification(data: Map<String, String>): Boolean =
            data.containsKey(PushNotificationChatData.PORTAL_ID_KEY) &&
                data.containsKey(PushNotificationChatData.THREAD_ID_KEY)
    }
}
