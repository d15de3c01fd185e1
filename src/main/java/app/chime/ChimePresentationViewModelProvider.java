/*
 * Static factory for the presentation view model: delegates to the module, passing the repository
 * through, and throws if the result is null.
 */
package app.chime;

import app.meeting.MeetingRepository;
import com.dorderio.android.ui.chime.presentation.ChimePresentationViewModel;

import dagger.internal.Preconditions;

public abstract class ChimePresentationViewModelProvider {
  public static ChimePresentationViewModel provideChimePresentationViewModel(AppointmentRepository module, MeetingRepository meetingRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideChimePresentationViewModel(meetingRepository));
  }
}
