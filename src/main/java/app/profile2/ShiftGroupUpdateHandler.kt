/*
 * Reacts to a shift group update response by posting a ShiftGroupUpdatedEvent with the returned
 * shift group on the default EventBus.
 */
package app.profile2

import com.dorderio.android.data.event.ShiftGroupUpdatedEvent
import com.dorderio.android.data.remote.request.UpdateShiftGroupRequest
import com.dorderio.android.data.remote.response.ShiftGroupResponse
import org.greenrobot.eventbus.EventBus

/**
 * When the request's isRead() is true, the response is ignored and no event is posted.
 */
internal class ShiftGroupUpdateHandler(private val request: UpdateShiftGroupRequest) : Function1<ShiftGroupResponse, Unit> { override fun invoke(p0: ShiftGroupResponse) { if (!request.isRead()) { EventBus.getDefault().post(ShiftGroupUpdatedEvent(p0.shiftGroup)) } } }
