/*
 * Carries one recommended shift as immutable data: its ids, Joda-Time start and end with a
 * separate timezone string, client, address, and a status with its optional timestamp.
 */
package com.dorderio.android.data.model

import org.joda.time.DateTime

data class ShiftRecommendation(
    val shiftId: Int,
    val agencyId: Int,
    val groupId:Int?,
    val start: DateTime,
    val end: DateTime,
    val timezone: String,
    val weekends: Boolean,
    val liveIns: Boolean,
    val client: ClientRecommendation,
    val status:String?,
    val statusTimestamp:DateTime?,
    val address: Address,
    val shiftsAvailable: Int?,
    val numOfAppliedCgs: Int
    )
