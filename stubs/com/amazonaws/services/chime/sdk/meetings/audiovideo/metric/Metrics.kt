// Stand-in for MetricsObserver/ObservableMetric of the Amazon Chime SDK (not served here). No media
// flows, so no metric is ever reported.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.metric

enum class ObservableMetric

interface MetricsObserver {
    /** Media metrics received. */
    fun v(metrics: Map<ObservableMetric, Any>)
}
