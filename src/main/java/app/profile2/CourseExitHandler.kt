package app.profile2

import com.dorderio.android.data.event.CourseUpdatedEvent
import com.dorderio.android.data.remote.response.ELearningExitModuleResponse
import td.c_2

/**
 * The event carries only the id given at construction, not any response data.
 */
internal class CourseExitHandler(private val id: Int) : Function1<ELearningExitModuleResponse, Unit> { override fun invoke(p0: ELearningExitModuleResponse) { c_2.c().k(CourseUpdatedEvent(id)) } }
