/*
 * Carries the available ShiftRecommendation items with optional groups, available dates and a
 * nextPage string.
 */
package com.dorderio.android.data.remote.response

import com.dorderio.android.data.model.ShiftGroupRecommendation
import com.dorderio.android.data.model.ShiftRecommendation
import java.util.Date

/**
 * Only availableShifts is non-null, so the other three fields need null checks.
 */
data class ShiftRecommendationsResponse(
    val availableShifts: List<ShiftRecommendation>,
    val groups: List<ShiftGroupRecommendation>?,
    val availableDates: List<Date>?,
    val nextPage: String?
)
