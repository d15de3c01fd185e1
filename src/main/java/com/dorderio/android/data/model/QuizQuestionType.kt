/*
 * String constants for single-answer and multiple-answer question types.
 */
package com.dorderio.android.data.model

object QuizQuestionType {

    const val SINGLE_ANSWER = "SingleAnswer"
    const val MULTIPLE_ANSWERS = "MultipleAnswers"
}
