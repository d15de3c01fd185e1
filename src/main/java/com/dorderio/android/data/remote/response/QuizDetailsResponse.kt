/*
 * Wraps one Quiz object under the quiz property.
 */
package com.dorderio.android.data.remote.response

import com.dorderio.android.data.model.Quiz

data class QuizDetailsResponse(
    val quiz: Quiz
)
