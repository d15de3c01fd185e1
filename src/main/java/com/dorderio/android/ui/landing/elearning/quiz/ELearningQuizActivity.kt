/*
 * Runs a quiz screen whose state lives in a view model. It copies course, module and quiz ids from
 * the launch intent into the view model and binds the view model's answers to a list. Three
 * one-shot LiveData flags then fill text views with the attempt count, the score and the remaining
 * attempts. A timer starts on each resume, and its job is cancelled on pause, stop and destroy.
 */
package com.dorderio.android.ui.landing.elearning.quiz

import adapter.AnswerListAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.androidutil.setStatusBarColor
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorderio.android.data.event.OngoingShiftEvent
import com.dorderio.android.ui.widget.SpacingItemDecoration
import app.binding.ELearningQuizBinding
import org.greenrobot.eventbus.Subscribe
import com.dorderio.android.R

class ELearningQuizActivity : QuizActivityBase<ELearningQuizBinding, ELearningQuizViewModel>() {

    companion object {
        fun createIntent(context: Context): Intent {
            // CLEAR_TOP reuses an instance already in the task and removes the activities stacked
            // above it.
            return Intent(context, ELearningQuizActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
        }
    }

    private val viewModel: ELearningQuizViewModel by viewModels()

    /**
     * Remaining equals the module's maximum minus the attempts used, with a missing module
     * counting as 0; for example, a maximum of 3 with 1 used shows "2". The quiz must already be
     * loaded, because attemptCount is asserted non-null.
     */
    private fun showRemainingAttempts() {
        binding.mTextTwo.text = getString(
            R.string.remaining_attempts_format,
            ((viewModel.currentModule?.maxAttemptCount ?: 0) -
                viewModel.quiz?.attemptCount!!).toString()
        )
    }

    private fun showAttemptCount() {
        binding.mTextOne.text = getString(
            R.string.attempt_count_format, viewModel.quiz?.attemptCount.toString(),
            viewModel.currentModule?.maxAttemptCount.toString()
        )
    }

    private fun showScore() {
        binding.mTextSeven.text = getString(
            R.string.score_format, viewModel.quiz?.score?.toString(), viewModel.questionCount.get().toString()
        )
    }

    // Data binding variable id of the view model
    override fun getVariableId() = 299

    override fun getLayoutId(): Int = R.layout.activity_elearning_quiz

    override fun closeScreen() {
        // A continue request takes precedence over an exit request. An exit sets result 3 only
        // when a next module id exists; otherwise no result is set here.
        when {
            viewModel.isContinueRequested -> setResult(2)
            viewModel.isExitRequested -> {
                viewModel.nextModuleId?.let {
                    val intent = Intent()
                    intent.putExtra("CC.extra_next_module_id", it)
                    intent.putExtra("CC.extra_show_next_module_modal", false)
                    setResult(3, intent)
                }
            }
        }
        super.closeScreen()
        overridePendingTransition(R.anim.close_enter, R.anim.close_exit)
    }

    override fun createViewModel() = viewModel

    /**
     * Back opens the view model's dialog instead of closing the screen.
     */
    override fun onBackPressed() {
        viewModel.openDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.status_bar)

        // A missing extra falls back to 0.
        viewModel.courseId = intent.getIntExtra("CC.extra_course_id", 0)
        viewModel.moduleId = intent.getIntExtra("CC.extra_module_id", 0)
        viewModel.quizId = intent.getIntExtra("CC.extra_quiz_id", 0)

        binding.quizList.isNestedScrollingEnabled = false
        binding.quizList.layoutManager = LinearLayoutManager(this)
        binding.quizList.adapter = AnswerListAdapter(viewModel.answers)
        binding.quizList.addItemDecoration(SpacingItemDecoration(this, 0, R.color.list_divider))

        viewModel.questionsReady.observe(this) { update ->
            if (update) {
                showAttemptCount()
                // Resetting the flag stops a later redelivery of the same LiveData value from
                // rendering again.
                viewModel.questionsReady.value = false
            }
        }

        viewModel.quizFinished.observe(this) { update ->
            if (update) {
                showScore()
                viewModel.quizFinished.value = false
            }
        }

        viewModel.quizSubmitted.observe(this) { update ->
            if (update) {
                showRemainingAttempts()
                viewModel.quizSubmitted.value = false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.cancelJob()
    }

    override fun onPause() {
        super.onPause()
        viewModel.cancelJob()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startTimer()
    }

    @Subscribe
    fun onShiftStatusUpdated(event: OngoingShiftEvent) {
        // EventBus's default mode delivers on the posting thread, so the update is moved onto the
        // main thread.
        runOnUiThread { viewModel.onShiftStatusUpdated(event) }
    }

    override fun onStop() {
        super.onStop()
        viewModel.cancelJob()
    }
}
