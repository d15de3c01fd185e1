/*
 * Posts a ShiftUpdatedEvent with the constructor id and the status of the response's shift on the
 * default EventBus.
 */
package app.profile2

import com.dorderio.android.data.event.ShiftUpdatedEvent
import com.dorderio.android.data.remote.response.ShiftResponse
import org.greenrobot.eventbus.EventBus

internal class ShiftUpdatedHandler(private val id: Int) : Function1<ShiftResponse, Unit> { override fun invoke(p0: ShiftResponse) { EventBus.getDefault().post(ShiftUpdatedEvent(id, p0.shift.status)) } }
