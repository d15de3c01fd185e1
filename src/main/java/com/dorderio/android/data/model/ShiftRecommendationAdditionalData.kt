/*
 * Bundles a nullable travel time, a mutable list of related shifts and an agency name.
 */
package com.dorderio.android.data.model

data class ShiftRecommendationAdditionalData(
    val travelTime: TravelTime?,
    val relatedShifts: MutableList<ShiftRecommendationRelatedShift>,
    val agencyName:String
)
