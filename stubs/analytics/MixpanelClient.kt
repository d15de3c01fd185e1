package analytics

import android.content.Context
import timber.log.Timber

/**
 * Stand-in for the Mixpanel analytics SDK behind AnalyticsTracker (not available here): events are
 * recorded in memory and logged instead of being sent.
 */
class MixpanelClient(val context: Context) {
    val events = mutableListOf<Pair<String, Map<String, Any>>>()

    fun track(eventName: String, properties: Map<String, Any>) {
        synchronized(events) { events.add(eventName to LinkedHashMap(properties)) }
        Timber.d("Mixpanel event %s %s", eventName, properties)
    }
}
