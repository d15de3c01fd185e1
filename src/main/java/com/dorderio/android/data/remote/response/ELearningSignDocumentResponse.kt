/*
 * Pairs a course status string with a list of signatures.
 */
package com.dorderio.android.data.remote.response

import com.dorderio.android.data.model.ELearningSignature

data class ELearningSignDocumentResponse(
    val courseStatus: String,
    val signatures: List<ELearningSignature>
)
