/*
 * Bundles one ShiftRecommendation with its travel times, related shifts and agency, giving extra
 * detail for a single recommended shift.
 */
package com.dorderio.android.data.remote.response

import com.dorderio.android.data.model.Agency
import com.dorderio.android.data.model.ShiftRecommendation
import com.dorderio.android.data.model.ShiftRecommendationRelatedShift
import com.dorderio.android.data.model.TravelTime

/**
 * All four fields are non-null, though either list may be empty.
 */
data class ShiftRecommendationAdditionalResponse(
    val shift: ShiftRecommendation,
    val travelTimes: List<TravelTime>,
    val relatedShifts: List<ShiftRecommendationRelatedShift>,
    val agency: Agency
)
