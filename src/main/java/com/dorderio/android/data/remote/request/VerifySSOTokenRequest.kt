/*
 * Request body carrying an SSO token together with a user UUID that may be null.
 */
package com.dorderio.android.data.remote.request

data class VerifySSOTokenRequest(
    val ssoToken: String,
    val userUuid: String?
)
