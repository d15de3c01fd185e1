package com.dorderio.android.data.remote.request

/**
 * The shifts to mark read.
 */
data class UpdateShiftsRequest(val shiftIds: List<Int>)
