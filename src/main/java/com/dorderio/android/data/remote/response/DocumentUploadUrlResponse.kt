/*
 * Pairs an upload URL with a confirmation token, and neither of them may be null.
 */
package com.dorderio.android.data.remote.response

data class DocumentUploadUrlResponse(
    val uploadUrl: String,
    val confirmationToken: String
)
