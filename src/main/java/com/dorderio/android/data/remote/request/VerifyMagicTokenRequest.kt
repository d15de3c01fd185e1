/*
 * Request body carrying one magic token string for verification.
 */
package com.dorderio.android.data.remote.request

data class VerifyMagicTokenRequest(
    val magicToken: String
)
