// Stand-in for the meeting event analytics types of the Amazon Chime SDK (not served here).
package com.amazonaws.services.chime.sdk.meetings.analytics

/**
 * Only four of the SDK's event names exist here.
 */
enum class EventName { meetingStartSucceeded, meetingStartFailed, meetingFailed, meetingEnded }

class EventAttributes : HashMap<String, Any>()

interface EventAnalyticsObserver {
    /** A meeting event happened. */
    fun d(name: EventName, attributes: EventAttributes)
}
