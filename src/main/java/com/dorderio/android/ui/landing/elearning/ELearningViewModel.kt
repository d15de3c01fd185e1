/*
 * Loads the e-learning course list, sorts the courses into started, not-started and completed item
 * lists, and derives the summary counters shown above them. It fetches once when constructed. It
 * fetches again whenever an ongoing-shift event reports that the shift has ended. Clicking a
 * course item calls back here, which fetches that course and then navigates to the course screen.
 * Each request shows loading and posts errors through the base class observers.
 */
package com.dorderio.android.ui.landing.elearning

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import api.ApiCallback
import ui.base.BaseViewModel
import com.dorderio.android.data.event.ELearningUpdatedEvent
import com.dorderio.android.data.event.OngoingShiftEvent
import com.dorderio.android.data.event.TryAgainClickedEvent
import com.dorderio.android.data.model.ELearningCourse
import com.dorderio.android.data.remote.response.ELearningCourseResponse
import com.dorderio.android.data.remote.response.ELearningCoursesResponse
import org.greenrobot.eventbus.EventBus
import app.routing.Screen
import kotlin.math.roundToInt

class ELearningViewModel : BaseViewModel(), CourseItemViewModel.CourseActionListener {

    /**
     * This is replaced by each successful response and is the denominator for the progress
     * figures.
     */
    private var courses: List<ELearningCourse>? = null

    val completedCount = ObservableField("0")
    val progress = ObservableInt(0)
    val progressText = ObservableField("0%")
    val remainingCount = ObservableField("0")

    val startedCourses = ObservableArrayList<CourseItemViewModel>()
    val notStartedCourses = ObservableArrayList<CourseItemViewModel>()
    val completedCourses = ObservableArrayList<CourseItemViewModel>()

    var selectedCourse: ELearningCourse? = null

    val loadingState = ObservableBoolean()

    /**
     * This starts from the client's cached value and afterwards changes only through
     * onOngoingShiftEvent.
     */
    val hasOngoingShift = ObservableBoolean(apiClient.ongoingShift.value == true)

    /**
     * This becomes true after the first successful load, whether or not the list was empty.
     */
    var loaded = ObservableBoolean()
        private set

    init {
        onActive()
    }

    /**
     * A fresh list is built on every access, holding the ids of the started courses in their
     * current order.
     */
    val startedCourseIds: ArrayList<Int>
        get() = ArrayList<Int>().apply {
            startedCourses.forEach {
                it.course?.let { course -> add(course.id) }
            }
        }

    fun onOngoingShiftEvent(event: OngoingShiftEvent) {

        val hasOngoingShiftFromEvent = event.hasAssigned || event.hasEvent

        // An event repeating the current state is ignored. A reload happens only on a change to no
        // ongoing shift.
        if (hasOngoingShiftFromEvent != hasOngoingShift.get()) {
            hasOngoingShift.set(hasOngoingShiftFromEvent)

            if (!hasOngoingShiftFromEvent)
                onActive()
        }
    }

    override fun onActive() {
        val language = apiClient.locale.isO3Language

        apiClient.getELearningCourses(
            language,
            createObserver(object : ApiCallback<ELearningCoursesResponse>() {
                override fun onSuccess(response: ELearningCoursesResponse) {
                    courses = response.courses

                    // The lists are cleared before they are refilled, so repeated loads don't
                    // duplicate items.
                    startedCourses.clear()
                    notStartedCourses.clear()
                    completedCourses.clear()

                    // An empty list resets every counter to zero and posts no
                    // ELearningUpdatedEvent.
                    if (courses!!.isEmpty()) {

                        completedCount.set("0")
                        progress.set(0)
                        progressText.set("0%")
                        remainingCount.set("0")
                    } else {

                        var completedCoursesCount = 0

                        courses!!.forEach {

                            // Completion is checked first, so a course flagged both completed and
                            // started goes only to the completed list.
                            when {
                                it.isCompleted -> {
                                    completedCoursesCount++
                                    completedCourses.add(CourseItemViewModel(it, this@ELearningViewModel))
                                }
                                it.isStarted -> startedCourses.add(CourseItemViewModel(it, this@ELearningViewModel))
                                else -> notStartedCourses.add(CourseItemViewModel(it, this@ELearningViewModel))
                            }
                        }
                        // Not-started courses by due date, completed ones most recent first
                        notStartedCourses.apply {
                            // With sortBy, null due dates compare lowest and end up first. With
                            // sortByDescending below, null completion dates end up last.
                            if (size > 1) sortBy { course -> course.course?.dueDate }
                        }
                        completedCourses.apply {
                            if (size > 1) sortByDescending { course -> course.course?.completionDate }
                        }
                        completedCount.set(completedCoursesCount.toString())
                        // For example, 3 completed of 8 gives 3/8*100 = 37.5, and roundToInt turns
                        // that into 38. progressText then reads "38%".
                        this@ELearningViewModel.progress.set((completedCoursesCount.toFloat() / courses!!.size * 100.0).roundToInt())
                        this@ELearningViewModel.progressText.set(this@ELearningViewModel.progress.get().toString() + "%")
                        val remaining = courses!!.size - completedCoursesCount
                        remainingCount.set(remaining.toString())

                        // The event is posted only while loaded is still false, which means at
                        // most once, on the first successful non-empty load. It carries whether
                        // any courses remain.
                        if (!loaded.get())
                            EventBus.getDefault().post(ELearningUpdatedEvent(remaining > 0))
                    }
                    hideLoading()
                    clearErrorState()
                    // loaded is set after the check above, so the first load still posts its
                    // event.
                    loaded.set(true)
                }

                override fun onError(error: Throwable) {
                    hideLoading()
                    logAndPostError(error)
                }
            })
        )
    }

    override fun onCourseClick(course: ELearningCourse) {

        // Loading stays visible until the detail request succeeds or fails.
        showLoading()

        val language = apiClient.locale.isO3Language

        apiClient.getELearningCourse(course.id,
            language,
            true, createObserver(object : ApiCallback<ELearningCourseResponse>() {

                override fun onSuccess(response: ELearningCourseResponse) {

                    // The clicked list item's course is stored, not the response body, and only on
                    // success. This happens before navigation starts.
                    selectedCourse = course

                    navigateToNextActivity(Screen.E_LEARNING_COURSE)
                    hideLoading()
                }

                override fun onError(error: Throwable) {
                    hideLoading()
                    logAndPostError(error)
                }
            }))

    }

    /**
     * Going inactive shows loading and broadcasts a TryAgainClickedEvent instead of cancelling
     * anything.
     */
    override fun onInactive() {
        showLoading()
        EventBus.getDefault().post(TryAgainClickedEvent())
    }
}
