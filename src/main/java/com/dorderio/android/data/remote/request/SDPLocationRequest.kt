/*
 * Holds one position reading: coordinates, accuracy, timestamp and timezone text, a token id and a
 * shift id.
 */
package com.dorderio.android.data.remote.request

data class SDPLocationRequest(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Double,
    val timestamp: String,
    val timezone: String,
    val tokenId: String,
    val shiftId: Int,
)
