/*
 * Response holding the attendee name, session token, provider string and ChimeMeetingDetails, none
 * of them nullable.
 */
package com.dorderio.android.data.remote.response

import com.dorderio.android.data.model.ChimeMeetingDetails

data class ChimeMeetingInfoResponse(
    val attendeeName: String,
    val sessionToken: String,
    val details: ChimeMeetingDetails,
    val provider: String,
)
