/*
 * Wraps one SSO token string, with the same shape as the signup request.
 */
package com.dorderio.android.data.remote.request

data class SSOLoginRequest(val ssoToken: String)
