package push.token

import api.ApiCallback
import com.dorderio.android.App
import com.dorderio.android.data.remote.response.EmptyResponse
import timber.log.Timber

/**
 * Saves the FCM token locally once the server call succeeds
 */
internal class TokenSyncCallback(private val token: String, callback: TokenCallback?) : ApiCallback<EmptyResponse>() {
    override fun onFailure(e: Throwable) {
        Timber.e(e)
    }

    /**
     * The token is stored only after the server accepts it; on failure the stored value stays
     * cleared.
     */
    override fun onSuccess(emptyResponse: EmptyResponse) {
        App.dataManager.setPushToken(token)
    }
}
