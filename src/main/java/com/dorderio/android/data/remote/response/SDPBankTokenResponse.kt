/*
 * Wraps one non-null token string.
 */
package com.dorderio.android.data.remote.response

data class SDPBankTokenResponse(
    val token: String
)
