package push.token

import api.ApiCallback
import com.dorderio.android.App
import com.dorderio.android.data.remote.response.EmptyResponse
import timber.log.Timber

/**
 * Saves the FCM token locally once the server call succeeds, and tells the caller's callback how
 * the sync went
 */
internal class TokenSyncCallback(private val token: String, private val callback: TokenCallback?) : ApiCallback<EmptyResponse>() {
    override fun onFailure(e: Throwable) {
        Timber.e(e)
        callback?.onResult(false)
    }

    /**
     * The token is stored only after the server accepts it; on failure the stored value stays
     * cleared.
     */
    override fun onSuccess(emptyResponse: EmptyResponse) {
        App.dataManager.setPushToken(token)
        callback?.onResult(true)
    }
}
