/*
 * Immutable settings holder carrying a single Int field, signUpAgencyId.
 */
package com.dorderio.android.data.model

data class Settings(
    val signUpAgencyId: Int
)
