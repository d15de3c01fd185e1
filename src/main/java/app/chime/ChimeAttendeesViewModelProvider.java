/*
 * Static factory the component calls: it asks the module for the attendees view model and throws
 * if the module returned null.
 */
package app.chime;

import app.meeting.MeetingRepository;
import com.dorderio.android.ui.chime.attendees.ChimeAttendeesViewModel;

import dagger.internal.Preconditions;

public abstract class ChimeAttendeesViewModelProvider {
  public static ChimeAttendeesViewModel provideChimeAttendeesViewModel(AppointmentRepository module, MeetingRepository meetingRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideChimeAttendeesViewModel(meetingRepository));
  }
}
