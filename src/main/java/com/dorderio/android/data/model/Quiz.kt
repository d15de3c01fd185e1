/*
 * Holds a quiz with a replaceable question list and optional grading results that default to null.
 */
package com.dorderio.android.data.model

data class Quiz(
    val id: Int,
    var questions: List<QuizQuestion>,
    val isGraded: Boolean? = null,
    val attemptCount: Int? = null,
    val minimumScore: Float? = null,
    val score: Int? = null,
    val total: Int? = null,
    val passed: Boolean? = null
)
