/*
 * AnalyticsEvent targets every value here unless its caller picks some.
 */
package analytics

/**
 * The services an analytics event can go to.
 */
enum class AnalyticsProvider {
    MIXPANEL,
    SELDEVEL
}
