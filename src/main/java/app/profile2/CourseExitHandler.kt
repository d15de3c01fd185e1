/*
 * Ignores the exit-module response and posts a CourseUpdatedEvent for its constructor id on the
 * default EventBus.
 */
package app.profile2

import com.dorderio.android.data.event.CourseUpdatedEvent
import com.dorderio.android.data.remote.response.ELearningExitModuleResponse
import org.greenrobot.eventbus.EventBus

internal class CourseExitHandler(private val id: Int) : Function1<ELearningExitModuleResponse, Unit> { override fun invoke(p0: ELearningExitModuleResponse) { EventBus.getDefault().post(CourseUpdatedEvent(id)) } }
