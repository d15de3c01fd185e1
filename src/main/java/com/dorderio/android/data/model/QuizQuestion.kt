package com.dorderio.android.data.model

/**
 * Quiz question model
 *
 * @property id: quiz question id
 * @property answers: list of answers for this question
 */
data class QuizQuestion(
    val id: Int,
    var answers: List<QuizAnswer>,
    val questionMarkdown: String? = null,
    val presentOrder: Int? = null,
    val type: String? = null
)
