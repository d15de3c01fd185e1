/*
 * Shows one e-learning course screen, with a progress gauge, an agency strip, a language spinner,
 * the module list, resources and pull-to-refresh, all drawn from ELearningCourseViewModel.
 * onCreate reads the course id and the pending course ids from the launching intent, then binds
 * the view model's lists, observable fields and LiveData flags to the views. Moving to the player,
 * quiz or signature screens goes through startNextActivity, which copies the view model's ids into
 * extras. Results that come back are handled in observeNavigation, which restarts the course,
 * resumes at a module or reloads through onActive. The view model's timer runs from onResume until
 * onPause or onDestroy cancels its job.
 */
package com.dorderio.android.ui.landing.elearning.course

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.androidutil.setStatusBarColor
import com.dorderio.android.R
import com.dorderio.android.R.anim as AnimationResources
import app.routing.Screen
import com.dorderio.android.data.event.OngoingShiftEvent
import com.dorderio.android.data.model.Language
import com.dorderio.android.ui.navigation.NavigationResult
import timber.log.Timber
import ui.adapter.ELearningAgencyAdapter
import ui.adapter.ModuleQuizAdapter
import ui.adapter.ResourceListAdapter
import ui.base.addCallbackUntilDestroyed
import ui.adapter.notifies
import ui.alert.AlertData
import ui.alert.ConfirmDialogFragment

/**
 * The activity is its own spinner listener, so it receives the language choices directly.
 */
class ELearningCourseActivity : CourseActivityBase(), AdapterView.OnItemSelectedListener {

    private val viewModel: ELearningCourseViewModel by viewModels()

    override fun createViewModel() = viewModel
    private lateinit var moduleAdapter: ArrayAdapter<Language>
    private var userSelected: Boolean = false

    companion object {

        /**
         * With FLAG_ACTIVITY_CLEAR_TOP, an instance already on the back stack is brought forward
         * and the activities above it are finished, rather than a second copy being stacked.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ELearningCourseActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    override fun getVariableId(): Int {
        return 299
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_elearning_course
    }

    /**
     * The progress bar is hidden once loading ends, so hiding it also ends the pull-to-refresh
     * spinner. Showing it leaves the refresh state alone.
     */
    override fun setProgressBar(show: Boolean, delayedDim: Boolean) {
        super.setProgressBar(show, delayedDim)

        //When the progress bar hides and a refresh is happening, show that it stopped on the screen.
        if (!show) {
            binding.refreshLayout.isRefreshing = show
        }
    }

    /**
     * Player, quiz and signature screens are launched for result with request codes 205, 206 and
     * 207. Each gets the view model's current course id, plus the module, launch and quiz values
     * its screen needs. The slide transition is applied even when getIntent returns null.
     */
    override fun startNextActivity(nextActivity: Screen, extraId: Int?) {
        when (nextActivity) {
            Screen.E_LEARNING_PLAYER -> {
                nextActivity.getIntent(this)?.let { intent ->
                    intent.putExtra("CC.extra_course_id", viewModel.courseId)
                    intent.putExtra("CC.extra_module_id", viewModel.moduleId)
                    intent.putExtra("CC.extra_course_url", viewModel.launchValue)
                    launchActivityForResult(intent, 205)
                }
                overridePendingTransition(AnimationResources.TRANSITION_SLIDE_IN, AnimationResources.TRANSITION_SLIDE_OUT)
            }
            Screen.E_LEARNING_QUIZ -> {
                nextActivity.getIntent(this)?.let { intent ->
                    intent.putExtra("CC.extra_course_id", viewModel.courseId)
                    intent.putExtra("CC.extra_module_id", viewModel.moduleId)
                    intent.putExtra("CC.extra_quiz_id", viewModel.quizId)
                    launchActivityForResult(intent, 206)
                }
                overridePendingTransition(AnimationResources.TRANSITION_SLIDE_IN, AnimationResources.TRANSITION_SLIDE_OUT)
            }
            Screen.E_LEARNING_SIGNATURE_TERMS -> {
                nextActivity.getIntent(this)?.let { intent ->
                    intent.putExtra("CC.extra_course_id", viewModel.courseId)
                    launchActivityForResult(intent, 207)
                }
                overridePendingTransition(AnimationResources.TRANSITION_SLIDE_IN, AnimationResources.TRANSITION_SLIDE_OUT)
            }
            // The certificate URL is handed to whatever app handles ACTION_VIEW for it, so the
            // result does not return here.
            Screen.URL -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.certificateUrl)))
            else -> super.startNextActivity(nextActivity, extraId)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(R.color.royal_blue)
        // LiveData replays its latest value to new observers, for example after rotation.
        // Resetting expired to false stops the exit dialog from opening again.
        viewModel.expired.observe(this, Observer { showAlert ->
            if (showAlert) {
                showFinishDialog()
                viewModel.expired.value = false
            }
        })

        /* Viewmodel setup */
        viewModel.apply {
            progress.addCallbackUntilDestroyed(this@ELearningCourseActivity, object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val value = viewModel.progress.get()
                    // The gauge colour is chosen from the progress value. For example, 40 gives
                    // yellow on both ends of the pointer, while 0 or any negative value gives the
                    // speech-bubble colour.
                    val color: Int = when {
                        value > 0 -> ContextCompat.getColor(this@ELearningCourseActivity, R.color.yellow)
                        else -> ContextCompat.getColor(this@ELearningCourseActivity, R.color.nb_speech_bubble_color)
                    }
                    binding.progressGauge.pointStartColor = color
                    binding.progressGauge.pointEndColor = color
                    binding.progressGauge.value = value
                }
            })
            // The launching intent must carry this integer list. getIntegerArrayListExtra returns
            // null when the key is absent, and the non-null cast then throws.
            pendingCourseIds = this@ELearningCourseActivity.intent.getIntegerArrayListExtra("CC.extra_ongoing_course_id") as ArrayList<Int>
            // A missing course id extra falls back to 0 through getIntExtra's default.
            selectCourse(this@ELearningCourseActivity.intent.getIntExtra("CC.extra_course_id", 0))
            signatureRequired.observe(this@ELearningCourseActivity, Observer { clicked ->
                if (clicked) {
                    showAgencyPicker()
                    // This is cleared after showing the picker for the same reason as expired: so
                    // a replayed true does not reopen it.
                    viewModel.signatureRequired.value = false
                }
            })
        }

        /* Databinding */
        binding.setCourse(viewModel.courseState)

        /* Agency List */
        binding.lessonList.apply {
            isNestedScrollingEnabled = false
            // The agencies scroll sideways, and nested scrolling is off so the list does not
            // compete with the page's own scrolling.
            layoutManager = LinearLayoutManager(this@ELearningCourseActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = ELearningAgencyAdapter(viewModel.agencies)
        }

        /* Language Spinner */
        moduleAdapter = ArrayAdapter(this@ELearningCourseActivity,  R.layout.order_spinner_item, viewModel.languages)
        viewModel.languages.notifies(moduleAdapter)

        binding.filterSpinner.apply {
            adapter = moduleAdapter
            // The stored language index is restored, and the view model keeps it across
            // configuration changes.
            setSelection(viewModel.languageIndex)
            onItemSelectedListener = this@ELearningCourseActivity
        }

        /* Lesson List */
        binding.quizList.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@ELearningCourseActivity)
            adapter = ModuleQuizAdapter(viewModel.modules)
        }

        /* Resource List */
        binding.resourceList.apply {
            layoutManager = LinearLayoutManager(this@ELearningCourseActivity, LinearLayoutManager.VERTICAL, false)
            adapter = ResourceListAdapter(viewModel.filteredAgencies)
        }

        /* Refresh */
        binding.apply {
            refreshLayout.setColorSchemeResources(R.color.yellow)
            // Pull-to-refresh reloads through onActive. The spinner stops when setProgressBar
            // later hides the progress bar.
            refreshLayout.setOnRefreshListener { this@ELearningCourseActivity.viewModel.onActive() }
            hintText.setOnClickListener { showAgencyPicker() }
        }

        observeNavigation()
    }

    private fun observeNavigation() {
        activityResultLauncher.resultLiveData
            .observe(this, {
            when (it) {
                is NavigationResult.Ok -> {
                    // Result codes other than 2 and 3 simply reload. Cancelled and error results
                    // are logged and also reload.
                    when ((it.result as ActivityResult).resultCode) {
                        // Restart the course
                        2 -> {
                            viewModel.restartCourse()
                        }
                        // Refresh the modules and continue with the next one
                        3 -> {
                            // Resuming needs extras, the current module and the next module all to
                            // be found in viewModel.modules, and if any is missing nothing
                            // happens. For example, with extra_next_module_id 12 and the modal
                            // flag false, refreshAndResume(true, 12) runs. With the flag true, the
                            // screen reloads and the next-module dialog opens, which resumes at
                            // module 12 only when its action is taken.
                            val intent = (it.result as ActivityResult).data
                            intent?.extras?.let { extras ->
                                viewModel.modules.firstOrNull { module -> module.module.id == viewModel.moduleId }?.let { currentModule ->
                                    val nextModuleId = extras.getInt("CC.extra_next_module_id")
                                    viewModel.modules.firstOrNull { module -> module.module.id == nextModuleId }?.let { nextModule ->
                                        val showNextModule = extras.getBoolean("CC.extra_show_next_module_modal")
                                        if (showNextModule) {
                                            viewModel.onActive()

                                            supportFragmentManager.beginTransaction().apply {
                                                add(
                                                    NextModuleDialog.newInstance(
                                                        currentModule.module.displayName,
                                                        nextModule.module.displayName,
                                                        {
                                                            viewModel.refreshAndResume(false?: false, nextModule.module.id)
                                                        }
                                                    ),
                                                    null
                                                )
                                                commit()
                                            }
                                        } else {
                                            viewModel.refreshAndResume(true, nextModuleId)
                                        }
                                    }
                                }
                            }
                        }
                        else -> viewModel.onActive()
                    }

                }

                is NavigationResult.Cancelled -> {
                    Timber.d(it.toString())
                    viewModel.onActive()
                }
                is NavigationResult.Error -> {
                    Timber.e(it.toString())
                    viewModel.onActive()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the view model's job here and in onPause keeps its timer work bound to the
        // visible screen, and onResume starts it again.
        viewModel.cancelJob()
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Only the index is stored here. Nothing is reloaded on selection.
        viewModel.languageIndex = position
        userSelected = true
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onPause() {
        super.onPause()
        viewModel.cancelJob()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startTimer()
    }

    /* Shift Status */
    @org.greenrobot.eventbus.Subscribe
    fun onShiftStatusUpdated(event: OngoingShiftEvent) {
        this.runOnUiThread {
            viewModel.onShiftEvent(event)
        }
    }

    private fun showFinishDialog() {
        // Whichever button the user presses, the callback finishes the activity.
        ConfirmDialogFragment.newInstance(
            AlertData.fromMessage(
                this,
                title = getString(R.string.exit_course_title),
                message = getString(R.string.exit_course_message),
                callback =
                object : AlertData.AlertActionListener {

                    override fun onButtonClick(id: Int) {
                        finish()
                    }

                })
        )?.show(supportFragmentManager, "")
    }

    private fun showAgencyPicker() {
        // If the agency list is null or empty, no picker is shown and no certificate is requested.
        val list = viewModel.courseState.agencies

        list?.let { agencies ->
            when {
                // We have more than one agency to sign, show the picker
                agencies.size > 1 -> {
                    // With several agencies, the tapped row's index is passed to
                    // requestCertificate, so the dialog order must match courseState.agencies.
                    val builder = AlertDialog.Builder(this).apply {
                        setTitle(R.string.response_staff_selection_title)
                        setItems(
                            agencies.map { it.name }.toTypedArray()
                        ) { dialog, index ->
                            viewModel.requestCertificate(index)
                            dialog.dismiss()
                        }
                    }
                    builder.create().show()
                }

                agencies.size == 1 -> {
                    // A single agency is requested directly as index 0, without asking.
                    viewModel.requestCertificate(0)
                }
            }
        }
    }

    /**
     * Only the confirm button calls onDeleteCourse before the dialog closes. The other button just
     * dismisses it.
     */
    fun showResetCourseConfirmationDialog(view: View) {
        AlertDialog.Builder(this).apply {
            setTitle(R.string.reset_course_confirmation_title)
            setMessage(R.string.reset_course_confirmation_message)
            setPositiveButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            setNegativeButton(R.string.confirm) { dialog, _ ->
                viewModel.onDeleteCourse()
                dialog.dismiss()
            }
        }.create().show()
    }
}
