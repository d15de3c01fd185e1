/*
 * Carries a file name and a list of document field ids, possibly empty.
 */
package com.dorderio.android.data.remote.request

import androidx.annotation.Keep

@Keep
data class DocumentUploadUrlRequest(
    val filename: String,
    val documentFieldIds: List<Int>,
)
