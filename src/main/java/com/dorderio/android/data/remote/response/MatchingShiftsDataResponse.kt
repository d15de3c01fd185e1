/*
 * Pairs a list of available dates with a single Address.
 */
package com.dorderio.android.data.remote.response

import com.dorderio.android.data.model.Address
import java.util.Date

data class MatchingShiftsDataResponse(
    val availableDates: List<Date>,
    val address: Address
)
