/*
 * Bundles a token string and a User with an agency id that may be null.
 */
package com.dorderio.android.data.remote.response

import com.dorderio.android.data.model.User

data class LoginResponse(
    val token: String,
    val user: User,
    val agencyId: Int?
)
