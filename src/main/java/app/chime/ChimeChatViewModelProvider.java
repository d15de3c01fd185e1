/*
 * Static factory for the chat view model: delegates to the module and throws if the module returns
 * null.
 */
package app.chime;

import app.meeting.MeetingRepository;
import com.dorderio.android.ui.chime.chat.ChimeChatViewModel;

import dagger.internal.Preconditions;

public abstract class ChimeChatViewModelProvider {
  public static ChimeChatViewModel provideChimeChatViewModel(AppointmentRepository module, MeetingRepository meetingRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideChimeChatViewModel(meetingRepository));
  }
}
