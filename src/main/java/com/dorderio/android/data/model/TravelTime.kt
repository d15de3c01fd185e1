/*
 * Wraps a non-null list of TravelTimeResults entries.
 */
package com.dorderio.android.data.model

data class TravelTime(
    val results: List<TravelTimeResults>,
    )
