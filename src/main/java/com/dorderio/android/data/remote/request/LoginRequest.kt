/*
 * Pairs magicToken with a Joda LocalDate dob; both are required and non-null.
 */
package com.dorderio.android.data.remote.request

import androidx.annotation.Keep
import org.joda.time.LocalDate

@Keep
data class LoginRequest(
    val magicToken: String,
    val dob: LocalDate
)
