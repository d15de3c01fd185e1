package notifications

import android.content.Intent
import app.profile2.MainRepository
import com.dorderio.android.App
import com.dorderio.android.data.fcm.FcmService
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import push.token.PushTokenManager
import testing.AppTest
import testing.Stage

/** The push token is registered when the session opens; a new push token is kept once the backend took it; after the token is deleted, the next one is synced again. */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest : AppTest() {
    private fun newToken(): String {
        val token = FirebaseMessaging.getInstance().token.result
        Robolectric.buildService(FcmService::class.java, Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token)).create().startCommand(0, 1)
        Stage.idleUntil { App.dataManager.getPushToken() == token }
        return token
    }

    @Test
    fun newTokenSyncedAgainAfterDelete() {
        Stage.hubspot
        Stage.signIn()
        // Once the passcode opens the session, the device's token is registered.
        (App.dataManager as MainRepository).onPasscodeAccepted()
        Stage.idleUntil { App.dataManager.getPushToken() == FirebaseMessaging.getInstance().token.result }
        val first = newToken()
        PushTokenManager.deleteToken()
        Stage.idleUntil { FirebaseMessaging.getInstance().token.result != first }
        newToken()
    }

    /** A caller that asks for the token hears how the backend sync of a changed token went. */
    @Test
    fun changedTokenSyncIsReportedToTheCaller() {
        Stage.hubspot
        Stage.signIn()
        App.dataManager.setPushToken("an older token")
        var synced: Boolean? = null
        PushTokenManager.fetchToken { synced = it }
        Stage.idleUntil { synced != null }
        assertEquals(true, synced)
        assertEquals(FirebaseMessaging.getInstance().token.result, App.dataManager.getPushToken())
    }
}
