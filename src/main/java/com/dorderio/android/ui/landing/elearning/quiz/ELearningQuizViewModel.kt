/*
 * Runs one quiz screen, exposing its state as Data Binding observables and LiveData. Setting
 * moduleId binds the cached course and the quiz cached at construction, and initQuestions sorts
 * them and resumes at the first unanswered question. startQuizAttempt instead chains two requests
 * to get a quiz id and then fresh quiz details. nextQuestion and previousQuestion move the index
 * and save every selection through apiClient. After the last question the quiz is fetched again
 * and finishQuiz runs, which on a pass calls exitModule to find the next module. courseId should
 * be set before any of these requests, since each one sends it.
 */
package com.dorderio.android.ui.landing.elearning.quiz

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import api.ApiCallback
import ui.base.BaseViewModel
import com.dorderio.android.data.event.OngoingShiftEvent
import com.dorderio.android.data.model.ELearningModule
import com.dorderio.android.data.model.Quiz
import com.dorderio.android.data.remote.response.ELearningCourseResponse
import com.dorderio.android.data.remote.response.ELearningExitModuleResponse
import com.dorderio.android.data.remote.response.QuizAnswersResponse
import com.dorderio.android.data.remote.response.QuizAttemptResponse
import com.dorderio.android.data.remote.response.QuizDetailsResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implements SelectionListener so that each QuizAnswerItem it creates reports taps back to
 * onAnswerSelected.
 */
class ELearningQuizViewModel : BaseViewModel(), QuizAnswerItem.SelectionListener {
    /**
     * Zero-based index into quiz.questions, while currentQuestionNumber shows it plus one;
     * initQuestions can leave it at -1 when every question already has a selection.
     */
    private var currentQuestionIndex: Int = 0
    var course: ELearningCourseResponse? = null
        private set
    /**
     * Starts as apiClient.cachedQuiz; loadQuiz and startQuizAttempt replace it with server
     * results.
     */
    var quiz: Quiz? = apiClient.cachedQuiz
    var courseId: Int = 0
    var currentModule: ELearningModule? = null
        private set
    var moduleId: Int = 0
        set(value) {
            // Any non-zero id binds apiClient.cachedCourse at once, which also sorts and shows the
            // current quiz; zero skips binding.
            field = value
            if (value != 0) {
                bindCourse(apiClient.cachedCourse)
            }
        }
    var quizId: Int = 0

    val moduleName = ObservableField<String>()
    val courseName = ObservableField<String>()
    val questionCount = ObservableInt()
    val currentQuestionNumber = ObservableInt(1)
    val questionText = ObservableField<String>()
    val answers: ObservableArrayList<QuizAnswerItem> = ObservableArrayList()

    var isContinueRequested: Boolean = false
        private set

    var isExitRequested: Boolean = false
        private set

    var nextModuleId: Int? = null

    val hasSelectedAnswer = ObservableBoolean(false)

    val loading = ObservableBoolean(false)

    val lastQuestion = ObservableBoolean(false)

    val started = ObservableBoolean(false)

    val finishedEvent = ObservableBoolean(false)

    val exitSuccess = ObservableBoolean()

    val passed = ObservableBoolean(false)

    val allAnswered = ObservableBoolean()

    val nextModuleName = ObservableField<String>()

    val questionsReady = MutableLiveData(false)
    val quizFinished = MutableLiveData(false)
    val quizSubmitted = MutableLiveData(false)

    /**
     * The first exit query, from exitModule or onShiftStatusUpdated, sets this, and nothing in
     * this class clears it, so each later exit request only records a Crashlytics exception.
     */
    private val exitInProgress = AtomicBoolean(false)

    /**
     * The new QuizAnswerItem wrappers write selections straight into the QuizAnswer objects, so
     * the question list that saveAnswers sends already holds them.
     */
    private fun showCurrentQuestion() {
        currentQuestionNumber.set(currentQuestionIndex + 1)
        // getOrNull leaves the text and answers unchanged for an index of -1 or one past the end,
        // while the number and flags below still update.
        quiz?.questions?.getOrNull(currentQuestionIndex)?.let { question ->
            questionText.set(question.questionMarkdown)
            answers.clear()
            question.answers.forEach { answer ->
                answers.add(QuizAnswerItem(answer, this))
            }

            // With started set, this is true only if every answer's isSelected equals isCorrect;
            // an answer whose isCorrect is null makes it false.
            if (started.get()) {
                hasSelectedAnswer.set(question.answers.all { answer -> answer.isSelected == answer.isCorrect })
            }
        }

        loading.set(answers.any { it.isSelected })
        // True for any index after the first, for example index 2 gives true and index 0 gives
        // false.
        lastQuestion.set(currentQuestionIndex > 0)
    }

    /**
     * While started is set, nothing is sent and only a finished call marks finishedEvent.
     * Otherwise the whole question list, with the ids and the finished flag, goes to the server,
     * and doAfter runs only on success.
     */
    private fun saveAnswers(finished: Boolean = false, doAfter: (() -> Unit)? = null) {
        if (started.get()) {
            if (finished == true) {
                finishedEvent.set(true)
            }
        }
        else {
            if (finished == true) {
                showLoading()
            }
            apiClient.fetchFilteredShifts(
                courseId,
                moduleId,
                quizId,
                finished,
                quiz?.questions,
                object : ApiCallback<QuizAnswersResponse>() {
                    override fun onError(e: Throwable) {
                        hideLoading()
                        logAndPostError(e)
                    }

                    // Loading is not hidden here; after the final save, loadQuiz and finishQuiz
                    // hide it later.
                    override fun onSuccess(t: QuizAnswersResponse) {
                        if (doAfter != null) {
                            doAfter()
                        }
                    }
                })
        }
    }

    /**
     * Outcomes: an EXPIRED course shows the dialog. A completion date plus a next module id found
     * in course.modules sets exitSuccess and nextModuleName. Every other response clears
     * exitSuccess. Loading is hidden in every success branch.
     */
    private fun exitModule() {
        if (!exitInProgress.get()) {
            exitInProgress.set(true)
            apiClient.fetchShiftPage(courseId, moduleId, object : ApiCallback<ELearningExitModuleResponse>() {
                override fun onError(e: Throwable) {
                    Timber.e(e)
                    hideLoading()
                }

                override fun onSuccess(response: ELearningExitModuleResponse) {
                    var success = false
                    if (response.courseStatus == "EXPIRED") {
                        showDialog()
                    } else if (response.dateCompleted != null && response.nextModuleId != null) {
                        // For example, a nextModuleId of 12 with modules 10 and 11 finds no match,
                        // so success stays false.
                        course?.modules?.firstOrNull { module -> module.id == response.nextModuleId }?.let { module ->
                            success = true
                            nextModuleId = response.nextModuleId
                            exitSuccess.set(true)
                            nextModuleName.set(module.displayName)
                        }

                        if (!success) {
                            exitSuccess.set(false)
                        }
                    } else {
                        exitSuccess.set(false)
                    }
                    hideLoading()
                }
            })
        } else {
            val e = Throwable("Quiz exitQueryInProgress/exitModule: courseId $courseId | moduleId $moduleId")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Runs only after the final save succeeds, and replaces quiz with the server copy so that
     * passed and attemptCount are current.
     */
    private fun loadQuiz() {
        apiClient.fetchShiftsForMonth(
            courseId,
            moduleId,
            quizId,
            object : ApiCallback<Quiz>() {
                override fun onSuccess(q: Quiz) {
                    quiz = q
                    finishQuiz()
                }

                override fun onError(e: Throwable) {
                    logAndPostError(e)
                    hideLoading()
                }
            })
    }

    private fun finishQuiz() {
        // A null quiz or passed value counts as not passed.
        passed.set(quiz?.passed ?: false)
        quizFinished.value = true
        quizSubmitted.value = true
        finishedEvent.set(true)
        // A pass keeps loading shown until exitModule's response arrives. A failure sets
        // allAnswered when attemptCount equals maxAttemptCount, for example 3 and 3, and this also
        // holds when both are null.
        when (quiz?.passed) {
            true -> exitModule()
            else -> {
                if (quiz?.attemptCount == currentModule?.maxAttemptCount) {
                    allAnswered.set(true)
                }
                hideLoading()
            }
        }
    }

    private fun initQuestions() {
        quiz?.let {
            // compareValues places a null presentOrder before any value.
            it.questions = it.questions.sortedWith(Comparator { o1, o2 -> compareValues(o1.presentOrder, o2.presentOrder) })
            it.questions.forEach { question ->
                question.answers = question.answers.sortedWith(Comparator { o1, o2 -> compareValues(o1.presentOrder, o2.presentOrder) })
            }
        }

        quiz?.questions?.let {
            questionCount.set(it.size)
            // Resume at the first question that has no selected answer
            currentQuestionIndex = it.indexOfFirst {
                it.answers.none { it.isSelected }
            }

            // If all questions are answered, for example 5 of 5, the number shows 6 and finishQuiz
            // runs without showing a question, leaving questionsReady unchanged.
            if (currentQuestionIndex == -1) {
                currentQuestionNumber.set(questionCount.get() + 1)
                finishQuiz()
                return
            }
            showCurrentQuestion()
            questionsReady.value = true
        }
    }

    /**
     * Binds the course and its current module to the view
     */
    private fun bindCourse(courseResponse: ELearningCourseResponse?) {
        course = courseResponse
        courseName.set(courseResponse?.userCourse?.courseName)
        // If no module matches moduleId, currentModule is null and finishQuiz compares
        // attemptCount against null.
        currentModule = course?.modules?.find {
            it.id == moduleId
        }
        moduleName.set(currentModule?.displayName)
        initQuestions()
    }

    override fun onAnswerSelected(answer: QuizAnswerItem) {
        // While started is set, taps change nothing.
        if (started.get()) {
            return
        }

        answer.isSelected = !answer.isSelected

        val questionType = quiz?.questions?.get(currentQuestionIndex)?.type

        // Only "SingleAnswer" questions clear the other answers, so at most one stays selected;
        // other types allow several.
        if ("SingleAnswer" == questionType) {
            answers.forEach {
                if (it != answer) {
                    it.isSelected = false
                }
            }
        }

        loading.set(answers.any { it.isSelected })
    }

    /**
     * Clearing started makes selections and saves live again. The first response supplies quizId,
     * and the nested request uses it to get the quiz that initQuestions then lays out.
     */
    fun startQuizAttempt() {
        showLoading()

        started.set(false)

        apiClient.fetchShiftDay(
            courseId,
            moduleId,
            object : ApiCallback<QuizAttemptResponse>() {
                override fun onSuccess(t: QuizAttemptResponse) {
                    quizId = t.quizId
                    apiClient.fetchShiftsInRange(
                        courseId,
                        moduleId,
                        quizId,
                        object : ApiCallback<QuizDetailsResponse>() {
                            override fun onSuccess(t: QuizDetailsResponse) {
                                hideLoading()
                                quiz = t.quiz
                                initQuestions()
                                // This runs after initQuestions, so finishedEvent ends false even
                                // when initQuestions called finishQuiz.
                                finishedEvent.set(false)
                            }

                            override fun onError(e: Throwable) {
                                hideLoading()
                                logAndPostError(e)
                            }
                        })
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    logAndPostError(e)
                }
            })
    }

    fun nextQuestion() {
        if (currentQuestionIndex < questionCount.get() - 1) {
            // The save sends all questions rather than the index, so moving first does not change
            // its content.
            currentQuestionIndex++
            saveAnswers()
            showCurrentQuestion()
        } else {
            // We are at the last one
            currentQuestionNumber.set(questionCount.get() + 1)
            saveAnswers(true, {
                loadQuiz()
            })
        }
    }

    /**
     * Sets a flag and shows the dialog but sends no request; nothing in this class clears the
     * flag.
     */
    fun requestExit() {
        isExitRequested = true
        showDialog()
    }

    fun previousQuestion() {
        if (currentQuestionIndex > 0) {
            currentQuestionIndex--
            saveAnswers()
            showCurrentQuestion()
        }
    }

    fun requestContinue() {
        isContinueRequested = true
        showDialog()
    }

    /**
     * From now on taps are ignored, saveAnswers sends nothing, and showCurrentQuestion computes
     * hasSelectedAnswer from correctness, starting again at the first question.
     */
    fun restartQuiz() {
        started.set(true)
        finishedEvent.set(false)
        currentQuestionIndex = 0
        showCurrentQuestion()
    }

    fun onShiftStatusUpdated(event: OngoingShiftEvent) {
        if (!exitInProgress.get()) {
            // Only an event with hasAssigned or hasEvent starts the exit query, and the dialog is
            // shown whether that query succeeds or fails.
            if (event.hasAssigned || event.hasEvent) {
                exitInProgress.set(true)
                apiClient.fetchShiftPage(
                    courseId,
                    moduleId,
                    object : ApiCallback<ELearningExitModuleResponse>() {
                        override fun onSuccess(t: ELearningExitModuleResponse) {
                            showDialog()
                        }

                        override fun onError(e: Throwable) {
                            showDialog()
                        }
                    })
            }
        } else {
            val e = Throwable("Quiz exitQueryInProgress/onShiftStatusUpdated: courseId $courseId | moduleId $moduleId")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
