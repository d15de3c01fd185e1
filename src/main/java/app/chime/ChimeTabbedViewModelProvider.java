/*
 * Static factory for the tabbed view model: calls the module with the repository and throws if the
 * module returns null.
 */
package app.chime;

import app.meeting.MeetingRepository;
import com.dorderio.android.ui.chime.ChimeTabbedViewModel;

import dagger.internal.Preconditions;

public abstract class ChimeTabbedViewModelProvider {
  public static ChimeTabbedViewModel provideChimeTabbedViewModel(AppointmentRepository module, MeetingRepository meetingRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideChimeTabbedViewModel(meetingRepository));
  }
}
