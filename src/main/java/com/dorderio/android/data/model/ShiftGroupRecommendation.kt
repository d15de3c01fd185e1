/*
 * Suggested block of shift recommendations with its time span, numOfAppliedCgs count, status and
 * conflict flag; all fields are read-only.
 */
package com.dorderio.android.data.model

import org.joda.time.DateTime

data class ShiftGroupRecommendation(
    val id: Int,
    val start: DateTime,
    val end: DateTime,
    val shifts: List<ShiftRecommendation>,
    val numOfAppliedCgs: Int,
    val status: String,
    val isConflict: Boolean
)
