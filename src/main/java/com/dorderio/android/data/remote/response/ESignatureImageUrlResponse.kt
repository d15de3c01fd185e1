/*
 * Wraps one non-null download URL string and holds nothing else.
 */
package com.dorderio.android.data.remote.response

data class ESignatureImageUrlResponse (
    val downloadUrl: String
)
