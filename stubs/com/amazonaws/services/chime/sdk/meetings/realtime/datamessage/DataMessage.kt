// Stand-in for DataMessage/DataMessageObserver of the Amazon Chime SDK (not served here):
// a() = sender attendee id, b() = sender external user id, c() = throttled, d() = timestamp (ms),
// e() = the data as UTF-8 text.
package com.amazonaws.services.chime.sdk.meetings.realtime.datamessage

class DataMessage(
    private val timestampMs: Long,
    @Suppress("UNUSED_PARAMETER") topic: String,
    private val data: ByteArray,
    private val senderAttendeeId: String,
    private val senderExternalUserId: String,
    private val throttled: Boolean
) {
    fun a() = senderAttendeeId
    fun b() = senderExternalUserId
    fun c() = throttled
    fun d() = timestampMs
    fun e() = String(data, Charsets.UTF_8)
}

interface DataMessageObserver {
    /** A message arrived on a subscribed topic. */
    fun o(dataMessage: DataMessage)
}
