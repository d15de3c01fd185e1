/*
 * Wraps one QuizAnswer for Data Binding, reading its text, correctness and selection from the
 * model and writing selection back into it. onClick hands the item to a listener that may be null.
 */
package com.dorderio.android.ui.landing.elearning.quiz

import androidx.databinding.BaseObservable
import com.dorderio.android.data.model.QuizAnswer

class QuizAnswerItem(
    private val answer: QuizAnswer,
    private val listener: SelectionListener?
) : BaseObservable() {

    val text: String?
        get() = answer.answerMarkdown

    val isCorrect: Boolean?
        get() = answer.isCorrect

    var isSelected: Boolean
        get() = answer.isSelected
        set(value) {
            answer.isSelected = value
            // Binding property id of the selection state
            notifyPropertyChanged(227)
        }

    fun onClick() {
        listener?.onAnswerSelected(this)
    }

    interface SelectionListener {
        fun onAnswerSelected(item: QuizAnswerItem)
    }
}
