package com.dorderio.android.data.model

/**
 * Wraps one non-null AlroRaReason; equality and hashing follow that reason alone.
 */
data class GivenFeedbackReason(
    val pregivenReason: AlroRaReason
)
