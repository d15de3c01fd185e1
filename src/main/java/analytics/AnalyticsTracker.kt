/*
 * Passes each event straight to a MixpanelClient built from the application context, so the
 * tracker never holds an activity.
 */
package analytics

import android.content.Context

/**
 * Sends named events with their parameters to the Mixpanel client; one instance per app.
 */
class AnalyticsTracker(context: Context) {
    private val client = MixpanelClient(context.applicationContext)

    fun track(eventName: String, properties: Map<String, Any>?) {
        // Null properties are sent as an empty map.
        client.track(eventName, properties ?: emptyMap())
    }

    // Called when the landing screen is destroyed; the client records each event as it is tracked, so nothing is pending.
    fun release() {}
}
