/*
 * Bundles a public access token and an account id into one immutable value object.
 */
package com.dorderio.android.data.remote.request

data class SDPBankAccountRequest(
    val publicAccessToken: String,
    val accountId: String,
)
