package app.profile2

import com.dorderio.android.data.event.CourseUpdatedEvent
import com.dorderio.android.data.remote.response.ELearningStartCourseResponse
import td.c_2

/**
 * The event carries only the id given at construction, not any response data.
 */
internal class CourseStartHandler(private val id: Int) : Function1<ELearningStartCourseResponse, Unit> { override fun invoke(p0: ELearningStartCourseResponse) { c_2.c().k(CourseUpdatedEvent(id)) } }
