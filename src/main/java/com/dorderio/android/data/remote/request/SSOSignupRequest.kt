/*
 * Holds one SSO token, with the same fields as the login request but as a separate type.
 */
package com.dorderio.android.data.remote.request

data class SSOSignupRequest(val ssoToken: String)
