/*
 * Wraps one ELearningCourse for data binding. Every derived getter reads the current course at the
 * moment it is called, so nothing is cached. Assigning a new course therefore refreshes every
 * bound field at once through notifyChange. A click is passed to the optional listener together
 * with the wrapped course.
 */
package com.dorderio.android.ui.landing.elearning

import android.content.Context
import androidx.databinding.BaseObservable
import com.dorderio.android.App
import com.dorderio.android.R
import com.dorderio.android.data.model.ELearningCourse
import org.joda.time.DateTime
import timber.log.Timber
import app.util.DateTimeUtils
import java.util.concurrent.TimeUnit

class CourseItemViewModel(private val listener: CourseActionListener? = null) : BaseObservable() {

    constructor(course: ELearningCourse, listener: CourseActionListener) : this(listener) {
        this.course = course
    }

    var course: ELearningCourse? = null
        set(value) {
            // notifyChange invalidates every binding, not one field, because all the getters below
            // depend on this single value.
            field = value
            Timber.i("Course data update: $value")

            notifyChange()
        }

    var isSelected: Boolean = false

    val courseName
        get() = course?.courseName

    val objective get() = course?.objective

    val isCompleted get() = course?.isCompleted == true

    val isDownloadable: Boolean get() = false

    val isResetSupported: Boolean
        get() {
            // Only the first agency's uuid is checked. An empty list, a null uuid or a null
            // profile all give false, through the final == true.
            if (course?.agencies?.isEmpty() == true) return false
            return course?.agencies?.get(0)?.uuid?.let { uuid ->
                App.mainRepositoryApi.getProfile()?.isELearningResetCompletedCourseSupported(uuid)
            } == true
        }

    val isSignatureRequired get() = course?.isSignatureRequired ?: false

    val isStarted get() = course?.isStarted ?: false

    fun onClick() {

        course?.let { listener?.onCourseClick(it) }
    }

    val agencies get() = course?.agencies

    val curriculumText get() = course?.curriculumDisplayNames?.joinToString("\n") { it }

    /**
     * The completion date wins over the due date. For example, a course with both dates shows
     * "completed on", and one with neither returns null.
     */
    fun getCompletionText(context: Context) = course?.completionDate?.let {
        context.getString(R.string.completed_on_format, DateTimeUtils.formatDateLong(it))
    } ?: dueDate?.let { context.getString(R.string.due_format, DateTimeUtils.formatDateLong(it)) }

    val courseDescription get() = course?.courseDescription

    val dueDate get() = course?.dueDate

    // Due within the next four hours
    val isDueSoon: Boolean get() {
        dueDate?.let { dueDate ->
            val diff = dueDate.millis - DateTime.now().millis
            // toHours truncates toward zero. For example, 3h59m left gives 3, which is true, and
            // exactly 4h gives false. Being 30 minutes overdue gives 0, which also counts as due
            // soon.
            return TimeUnit.MILLISECONDS.toHours(diff) in 0L until 4
        }
        return false
    }

    /**
     * A null, zero or negative length yields null instead of text.
     */
    fun getLengthText(context: Context) = course?.courseLength?.takeIf { it > 0 }?.let {
        context.getString(R.string.length_time_format, it.toString())
    }

    interface CourseActionListener { fun onCourseClick(course: ELearningCourse) }
}
