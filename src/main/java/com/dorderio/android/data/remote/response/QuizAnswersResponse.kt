/*
 * Carries only a quiz id as an integer.
 */
package com.dorderio.android.data.remote.response

data class QuizAnswersResponse(
    val quizId: Int
)
