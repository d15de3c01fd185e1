/*
 * Pairs a Joda LocalDate named dob with a token; neither is nullable.
 */
package com.dorderio.android.data.remote.request

import androidx.annotation.Keep
import org.joda.time.LocalDate

@Keep
data class ChimeMeetingInfoRequest(val dob: LocalDate, val token: String)
