/*
 * Carries only a course status string, which may not be null.
 */
package com.dorderio.android.data.remote.response

data class ESignatureDeleteResponse(
    val courseStatus: String
)
