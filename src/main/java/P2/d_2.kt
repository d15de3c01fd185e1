/*
 * Turns identify and track calls into ActivityRequests and hands each one to an ActivitySyncer on
 * a background scope. Callers never wait and never learn the outcome, which only reaches the log.
 * The user id is a random UUID stored on first use in a preferences file named after the config's
 * database id, and identify overwrites it. The syncer and its database are built on the first
 * send, not with the client.
 */
package P2

import android.content.Context
import android.util.Log
import com.seldevel.SeldevelFrameView
import com.seldevel.data.remote.seldevel.SeldevelService
import com.seldevel.data.remote.seldevel.request.ActivityRequest
import com.seldevel.data.remote.seldevel.request.EventRequest
import core.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import seldevel.data.SeldevelDatabaseFactory
import seldevel.data.SeldevelStorage
import sync.activity.ActivitySyncer
import java.util.Date
import java.util.UUID

/**
 * Client of the in-app content SDK (obfuscated name the app calls). Each identify or tracked event
 * becomes an activity: stored in the SDK's database, then sent to its server with any activity
 * left unsent before; what the server does not take stays stored for the next send.
 */
class d_2 internal constructor(private val context: Context, private val config: AppConfig) {
    /**
     * SupervisorJob keeps one failed send from cancelling the scope, and with it every later send;
     * IO suits the storage and service the syncer is given.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Clients with different database ids keep separate stored user ids.
     */
    private val preferences = context.getSharedPreferences("seldevel-${config.databaseId()}", Context.MODE_PRIVATE)

    /** Until identify() names the user, an anonymous id kept across starts. */
    private var userId: String = preferences.getString(USER_ID, null)
        ?: UUID.randomUUID().toString().also { preferences.edit().putString(USER_ID, it).apply() }

    /**
     * First touched inside a coroutine on the IO dispatcher, so the database is never opened on
     * the caller's thread; lazy is synchronized by default, so concurrent first sends share one
     * syncer.
     */
    private val syncer by lazy {
        ActivitySyncer(
            SeldevelStorage(SeldevelDatabaseFactory(context, config).createDatabase()),
            SeldevelService.create(config)
        )
    }

    fun identify(userId: String) {
        // Set before send so the request built there already carries the new id.
        this.userId = userId
        preferences.edit().putString(USER_ID, userId).apply()
        // With null events the activity carries the user id but no events.
        send(null)
    }

    fun track(name: String, properties: Map<String, Any>?) {
        // Null properties become an empty map; given ones are copied into a new mutable map.
        send(listOf(EventRequest(name = name, attributes = properties?.toMutableMap() ?: mutableMapOf())))
    }

    /**
     * Clears the frame for the experience placed under [frameId]; rendering experiences is not part
     * of this build, so the frame stays empty.
     */
    fun show(frameId: String, frame: SeldevelFrameView) {
        frame.a()
        log("No experience to show in $frameId")
    }

    private fun send(events: List<EventRequest>?) {
        // Built on the caller's thread, so the user id and timestamp are those of the call, even
        // if identify runs before the coroutine starts.
        val request = ActivityRequest(UUID.randomUUID(), config.account, userId, events, Date())
        scope.launch {
            try {
                val sent = syncer.syncActivity(request)
                log(if (sent) "Sent activity ${request.requestId}" else "Stored activity ${request.requestId} for later")
            } catch (error: Exception) {
                // Failures are logged at error level even when the log level is NONE, because this
                // line bypasses log().
                Log.e(TAG, "Activity ${request.requestId} failed", error)
            }
        }
    }

    private fun log(message: String) {
        // INFO and DEBUG log alike; only NONE silences.
        if (config.logLevel != p_2.NONE) Log.i(TAG, message)
    }

    private companion object {
        const val TAG = "Seldevel"
        const val USER_ID = "userId"
    }
}
