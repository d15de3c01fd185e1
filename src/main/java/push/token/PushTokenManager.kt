/*
 * Keeps the device's FCM token in sync with the stored copy and the HubSpot SDK. fetchToken asks
 * Firebase for the token only for a logged-in user; on a change it hands the token to HubSpot in
 * the background, then passes it to fetchNotesForId with a TokenSyncCallback that stores it and
 * reports to the TokenCallback.
 */
package push.token

import com.dorderio.android.App
import com.google.firebase.messaging.FirebaseMessaging
import com.hubspot.mobilesdk.HubspotManager
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber
import android.text.TextUtils

object PushTokenManager {

    /**
     * Retrieves the latest FCM token if the user is logged in.
     */
    @JvmStatic
    fun fetchToken(callback: TokenCallback? = null) {
        if (App.dataManager.getUser() != null) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                // Called as soon as a FCM token is retrieved.
                if (task.isSuccessful) {
                    val token = task.result
                    // TextUtils.equals treats two nulls as equal.
                    val hasTokenChanged = !TextUtils.equals(App.dataManager.getPushToken(), token)
                    if (hasTokenChanged) {
                        // This launch is not awaited, so the callback's result never depends on
                        // it.
                        CoroutineScope(Dispatchers.IO).launch {
                            val instance = HubspotManager.getInstance(App.appContext)
                            instance.setPushToken(token)
                        }
                        // The stored value is replaced until TokenSyncCallback saves the new token
                        // on success.
                        App.dataManager.setPushToken("")
                        App.dataManager.fetchNotesForId(token, TokenSyncCallback(token, callback))
                    } else {
                        // An unchanged token counts as success without a server call.
                        callback?.onResult(true)
                    }
                } else {
                    callback?.onResult(false)
                }
            }
        } else {
            callback?.onResult(false)
        }
    }

    /**
     * Delete FCM token
     */
    @JvmStatic
    fun deleteToken() {
        CoroutineScope(SupervisorJob().plus(Dispatchers.Default)).launch {
            try {
                FirebaseMessaging.getInstance().m()
            } catch (e: IOException) {
                Timber.e(e)
            }
        }
    }
}
