package adapter

import androidx.databinding.ObservableList
import com.dorderio.android.R
import com.dorderio.android.ui.landing.elearning.quiz.QuizAnswerItem
import ui.adapter.ObservableListRowsAdapter

/** The answers of the current quiz question. */
class AnswerListAdapter(answers: ObservableList<QuizAnswerItem>) :
    ObservableListRowsAdapter<QuizAnswerItem>(answers, R.layout.list_item_answer)
