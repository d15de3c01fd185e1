/*
 * Immutable value holder for one e-learning module; its generated equality compares all ten
 * fields, including both nullable Joda dates.
 */
package com.dorderio.android.data.model

import org.joda.time.DateTime

data class ELearningModule(
    val id: Int,
    val description: String,
    val displayName: String,
    val moduleOrder: Int,
    val moduleType: String,
    val dateStarted: DateTime?,
    val dateCompleted: DateTime?,
    val progress: Int,
    val attemptCount: Int,
    val maxAttemptCount: Int
)
