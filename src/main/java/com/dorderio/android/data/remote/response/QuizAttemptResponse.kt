/*
 * Carries only a quiz id, the same shape as QuizAnswersResponse.
 */
package com.dorderio.android.data.remote.response

data class QuizAttemptResponse(
    val quizId: Int
)
