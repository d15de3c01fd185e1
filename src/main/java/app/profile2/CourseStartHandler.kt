/*
 * Ignores the start-course response and posts a CourseUpdatedEvent for its constructor id on the
 * default EventBus.
 */
package app.profile2

import com.dorderio.android.data.event.CourseUpdatedEvent
import com.dorderio.android.data.remote.response.ELearningStartCourseResponse
import org.greenrobot.eventbus.EventBus

internal class CourseStartHandler(private val id: Int) : Function1<ELearningStartCourseResponse, Unit> { override fun invoke(p0: ELearningStartCourseResponse) { EventBus.getDefault().post(CourseUpdatedEvent(id)) } }
