/*
 * Response that pairs a meeting id with its list of ChimeUser attendees.
 */
package com.dorderio.android.data.remote.response

data class ChimeMeetingUsersResponse(
    val meetingId: String,
    val attendees: List<ChimeUser>,
)
