package com.dorderio.android.data.model

import org.joda.time.LocalDate

/**
 * A span of whole days, both ends included, such as a blocked period in the preferences.
 */
data class DateRange(val start: LocalDate, val end: LocalDate)
