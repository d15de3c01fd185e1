/*
 * Handles a shifts response for one date and, when shouldNotify is set, posts an SMCLinkEvent
 * saying whether that date has any assigned shift whose agency supports SMC.
 */
package app.profile2

import api.ApiCallback
import com.dorderio.android.data.event.SMCLinkEvent
import com.dorderio.android.data.remote.response.ShiftsResponse
import org.joda.time.LocalDate
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * If getDate finds no entry for the date, visible is false; if shouldNotify is false, nothing is
 * posted. Failures are only logged.
 */
class SmcLinkCallback(private val date: LocalDate, private val shouldNotify: Boolean) : ApiCallback<ShiftsResponse>() { override fun onResponse(o: ShiftsResponse?) { updateSmcLinkState(o!!) } override fun onFailure(t: Throwable) { Timber.e(t) } fun updateSmcLinkState(t: ShiftsResponse) { val shift = t.getDate(date); val visible = shift != null && shouldNotify && shift.shifts.assigned.any { it.agency.isSmcSupported() }; if (shouldNotify) { EventBus.getDefault().post(SMCLinkEvent(visible)) } } }
