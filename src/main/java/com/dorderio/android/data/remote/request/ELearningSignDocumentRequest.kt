/*
 * Holds an agency UUID string plus optional lat and lon, both defaulting to null.
 */
package com.dorderio.android.data.remote.request

import androidx.annotation.Keep

@Keep
data class ELearningSignDocumentRequest(
    val agencyUuid: String,
    val lat: Double? = null,
    val lon: Double? = null
)
