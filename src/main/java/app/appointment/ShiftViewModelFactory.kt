/*
 * Creates the appointment screens' view models, each by a direct constructor call. Only
 * createAppointmentViewModel needs a dependency, the MeetingRepository. The factory holds no
 * state, so every call returns a new instance and nothing is cached or shared between calls.
 */
package app.appointment

import app.meeting.MeetingRepository
import com.dorderio.android.ui.appointment.AppointmentViewModel
import com.dorderio.android.ui.appointment.ShiftUnavailableViewModel
import com.dorderio.android.ui.appointment.matchingshifts.MatchingShiftsOnboardingViewModel
import com.dorderio.android.ui.appointment.matchingshifts.MatchingShiftsViewModel
import com.dorderio.android.ui.appointment.multishift.MultiShiftViewModel
import com.dorderio.android.ui.appointment.shiftgroup.ShiftGroupViewModel

class ShiftViewModelFactory {

    /**
     * The caller supplies the repository on each call. The factory keeps no reference to it, so
     * each view model gets whatever repository was passed for that call.
     */
    fun createAppointmentViewModel(repository: MeetingRepository): AppointmentViewModel {
        return AppointmentViewModel(repository)
    }

    fun createMatchingShiftsOnboardingViewModel(): MatchingShiftsOnboardingViewModel {
        return MatchingShiftsOnboardingViewModel()
    }

    fun createMatchingShiftsViewModel(): MatchingShiftsViewModel {
        return MatchingShiftsViewModel()
    }

    fun createMultiShiftViewModel(): MultiShiftViewModel {
        return MultiShiftViewModel()
    }

    fun createShiftGroupViewModel(): ShiftGroupViewModel {
        return ShiftGroupViewModel()
    }

    fun createShiftUnavailableViewModel(): ShiftUnavailableViewModel {
        return ShiftUnavailableViewModel()
    }
}
