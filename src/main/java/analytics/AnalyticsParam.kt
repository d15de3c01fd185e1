/*
 * A closed set of two cases, so a when over a parameter covers both without an else branch.
 */
package analytics

import androidx.annotation.StringRes

/**
 * A parameter value: a plain value sent as it is, or a string resource resolved when sent.
 */
sealed class AnalyticsParam {
    data class AnalyticsIdProperty(val value: Any) : AnalyticsParam()

    data class AnalyticsResProperty(@StringRes val resId: Int) : AnalyticsParam()
}
