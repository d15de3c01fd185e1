/*
 * Providers default to every AnalyticsProvider value, so a new enum entry receives events unless
 * the caller names providers. @JvmOverloads lets Java callers leave out the trailing arguments.
 */
package analytics

import androidx.annotation.StringRes

/**
 * An analytics event named by a string resource, with parameters keyed by string resources. The
 * host activity resolves the resources and sends the event to each of its providers.
 */
class AnalyticsEvent @JvmOverloads constructor(
    @StringRes val eventName: Int,
    props: Map<Int, AnalyticsParam> = emptyMap(),
    providers: Collection<AnalyticsProvider> = AnalyticsProvider.values().toList(),
) {
    // Kept mutable and in insertion order, so callers can add parameters after construction.
    val properties: MutableMap<Int, AnalyticsParam> = LinkedHashMap(props)

    /**
     * Duplicates in the given collection collapse here.
     */
    val providers: Set<AnalyticsProvider> = providers.toSet()
}
