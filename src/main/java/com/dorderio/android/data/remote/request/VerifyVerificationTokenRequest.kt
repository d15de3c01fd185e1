/*
 * Request body carrying one verification token string for verification.
 */
package com.dorderio.android.data.remote.request

data class VerifyVerificationTokenRequest(
    val verificationToken: String
)
