/*
 * Pairs a related shift's id with its status string; neither can be null.
 */
package com.dorderio.android.data.model

data class ShiftRecommendationRelatedShift(val shiftId:Int,
                                         val status: String,)
