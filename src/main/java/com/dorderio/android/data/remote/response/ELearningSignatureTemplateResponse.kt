/*
 * Wraps one non-null content string and holds nothing else.
 */
package com.dorderio.android.data.remote.response

data class ELearningSignatureTemplateResponse(
    val content: String
)
