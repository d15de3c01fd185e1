/*
 * Wraps one confirmation token string in an immutable data class.
 */
package com.dorderio.android.data.remote.request

import androidx.annotation.Keep

@Keep
data class DocumentUploadedRequest(
    val confirmationToken: String
)
