/*
 * Immutable data class pairing a numeric id with a reason text.
 */
package com.dorderio.android.data.model

data class AlroRaReason(
    val id: Int,
    val reason: String
)
