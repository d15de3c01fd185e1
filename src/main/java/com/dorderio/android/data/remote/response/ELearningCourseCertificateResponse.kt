/*
 * Wraps one non-null URL string and holds nothing else.
 */
package com.dorderio.android.data.remote.response

data class ELearningCourseCertificateResponse(
    val url: String
)
