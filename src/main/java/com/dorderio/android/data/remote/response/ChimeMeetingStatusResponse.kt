/*
 * Response giving meeting status, planned start time as a string, agency and event names, agency
 * logo URL, lobby-open flag and attendee name.
 */
package com.dorderio.android.data.remote.response

data class ChimeMeetingStatusResponse(
    val status: String,
    val plannedStartTime: String,
    val agencyName: String,
    val agencyLogoUrl: String,
    val eventName: String,
    val lobbyOpen: Boolean,
    val attendeeName: String,
)
