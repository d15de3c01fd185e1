/*
 * Pairs a username and password; the generated toString includes both values.
 */
package com.dorderio.android.data.remote.request

import androidx.annotation.Keep

@Keep
data class LoginV1Request(
    val username: String,
    val password: String
)
