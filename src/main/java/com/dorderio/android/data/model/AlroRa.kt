package com.dorderio.android.data.model

import org.joda.time.DateTime

/**
 * @param id Unique identifier for a shift feedback object.
 * @param shiftId Unique identifier for a shift object for which feedback will be given.
 */
data class AlroRa(
    val id: Int,
    val userId: Int,
    val agencyId: Int,
    val caregiverId: Int,
    val coordinatorId: Int,
    val clientId: Int,
    val shiftId: Int,
    val feedbackType: String?,
    val client: Contact,
    val shift: Shift,
    var rating: Int?,
    var comments: String?,
    val timestampCreated: DateTime,
    val timestampAnswered: DateTime?,
    var blockFromMatching: Boolean?,
    var reasons: List<GivenFeedbackReason>?
)
