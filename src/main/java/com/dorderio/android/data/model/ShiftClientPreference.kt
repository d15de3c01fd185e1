/*
 * Immutable preference record whose id defaults to zero; all three text fields may be null.
 */
package com.dorderio.android.data.model

data class ShiftClientPreference(
    val id: Int = 0,
    val label: String?,
    val clientLabel: String?,
    val category: String?
)
