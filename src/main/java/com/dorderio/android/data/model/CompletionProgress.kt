/*
 * Mutable pair of completed and total amounts, both stored as doubles.
 */
package com.dorderio.android.data.model

data class CompletionProgress(
    var completed: Double,
    var total: Double
)
