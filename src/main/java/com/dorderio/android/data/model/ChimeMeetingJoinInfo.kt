/*
 * Gson maps the JSON keys Meeting and Attendee onto the Chime SDK session types Meeting and
 * Attendee.
 */
package com.dorderio.android.data.model

import com.amazonaws.services.chime.sdk.meetings.session.Attendee
import com.amazonaws.services.chime.sdk.meetings.session.Meeting
import com.google.gson.annotations.SerializedName

data class ChimeMeetingJoinInfo(
    @SerializedName("Meeting")  val meeting: Meeting,
    @SerializedName("Attendee") val attendee: Attendee,
)
