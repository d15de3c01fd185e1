/*
 * Wraps one non-null upload URL string and holds nothing else.
 */
package com.dorderio.android.data.remote.response

data class ESignatureUploadLinkResponse(
    val uploadUrl: String
)
