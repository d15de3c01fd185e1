/*
 * Builds the four Chime view models, each around the MeetingRepository passed in; the static
 * provider classes call these methods and reject a null result.
 */
package app.chime;

import app.meeting.MeetingRepository;
import com.dorderio.android.ui.chime.ChimeTabbedViewModel;
import com.dorderio.android.ui.chime.attendees.ChimeAttendeesViewModel;
import com.dorderio.android.ui.chime.chat.ChimeChatViewModel;
import com.dorderio.android.ui.chime.presentation.ChimePresentationViewModel;

/** Module of the view models below; each call builds a new one. */
public final class AppointmentRepository {
  /**
   * Nothing is cached, so two calls give two view models that share one repository.
   */
  public ChimeAttendeesViewModel provideChimeAttendeesViewModel(MeetingRepository meetingRepository) {
    return new ChimeAttendeesViewModel(meetingRepository);
  }

  public ChimeChatViewModel provideChimeChatViewModel(MeetingRepository meetingRepository) {
    return new ChimeChatViewModel(meetingRepository);
  }

  public ChimePresentationViewModel provideChimePresentationViewModel(MeetingRepository meetingRepository) {
    return new ChimePresentationViewModel(meetingRepository);
  }

  public ChimeTabbedViewModel provideChimeTabbedViewModel(MeetingRepository meetingRepository) {
    return new ChimeTabbedViewModel(meetingRepository);
  }
}
