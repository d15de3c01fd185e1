/*
 * Carries a single action string as the result of token verification.
 */
package com.dorderio.android.data.remote.response

data class VerifyTokenResponse(
    val action: String
)
