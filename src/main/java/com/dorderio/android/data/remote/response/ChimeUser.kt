/*
 * Response entry for one attendee, holding its name, its id and whether it is the host.
 */
package com.dorderio.android.data.remote.response

data class ChimeUser(
    val attendeeName: String,
    val attendeeId: String,
    val isHost: Boolean,
)
