/*
 * One quiz answer option with mutable selection state; correctness, order and feedback texts
 * default to null.
 */
package com.dorderio.android.data.model

data class QuizAnswer(
    val id: Int,
    var isSelected: Boolean,
    val isCorrect: Boolean? = null,
    val presentOrder: Int? = null,
    val answerMarkdown: String? = null,
    val successFeedback: String? = null,
    val errorFeedback: String? = null
)
