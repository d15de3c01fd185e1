/*
 * Records a trip's length in minutes, its start and end times, and its method.
 */
package com.dorderio.android.data.model

import org.joda.time.DateTime

data class Commute(
    val minutes: Int,
    val start: DateTime,
    val end: DateTime,
    val method: String
)
