/*
 * Bundles shifts into one block with shared timing, commute total and services; only status can
 * change.
 */
package com.dorderio.android.data.model

import org.joda.time.DateTime

data class ShiftGroup(
    val id: Int,
    val start: DateTime,
    val end: DateTime,
    val durationMinutes: Int,
    val totalCommuteMinutes: Int,
    val services: List<String>,
    val shifts: List<Shift>,
    var status: String?
)
