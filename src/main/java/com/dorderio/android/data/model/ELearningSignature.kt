/*
 * Pairs an agency uuid with a signature date that may be null.
 */
package com.dorderio.android.data.model

import org.joda.time.DateTime

data class ELearningSignature(
    val agencyUuid: String,
    val signatureDate: DateTime?
)
