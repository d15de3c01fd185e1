/*
 * Builds the landing, chat, e-learning, signature, feed, preferences and block-dates view models
 * with no-argument constructors, so this module gives none of them a dependency. Because every
 * method returns a fresh object, two calls never share state between their results.
 */
package app.shift.viewmodel;

import com.dorderio.android.ui.landing.LandingViewModel;
import com.dorderio.android.ui.landing.chat.ChatViewModel;
import com.dorderio.android.ui.landing.chat.ConversationViewModel;
import com.dorderio.android.ui.landing.elearning.ELearningViewModel;
import com.dorderio.android.ui.landing.elearning.course.ELearningCourseViewModel;
import com.dorderio.android.ui.landing.elearning.player.ELearningPlayerViewModel;
import com.dorderio.android.ui.landing.elearning.quiz.ELearningQuizViewModel;
import com.dorderio.android.ui.landing.elearning.signature.AcceptSignatureTermsViewModel;
import com.dorderio.android.ui.landing.elearning.signature.CaptureSignatureViewModel;
import com.dorderio.android.ui.landing.feed.ActivityFeedViewModel;
import com.dorderio.android.ui.landing.prefs.PreferencesViewModel;
import com.dorderio.android.ui.landing.shifts.BlockDatesViewModel;

/** Module of the view models below; each call builds a new one. */
public final class AuthRepository {
  /**
   * AcceptSignatureTermsViewModelProvider calls this and wraps the result in a null check that
   * throws.
   */
  public AcceptSignatureTermsViewModel provideAcceptSignatureTermsViewModel() {
    return new AcceptSignatureTermsViewModel();
  }

  /**
   * ActivityFeedViewModelProvider calls this, and its Dagger null check rejects a null return.
   */
  public ActivityFeedViewModel provideActivityFeedViewModel() {
    return new ActivityFeedViewModel();
  }

  public BlockDatesViewModel provideBlockDatesViewModel() {
    return new BlockDatesViewModel();
  }

  public CaptureSignatureViewModel provideCaptureSignatureViewModel() {
    return new CaptureSignatureViewModel();
  }

  public ChatViewModel provideChatViewModel() {
    return new ChatViewModel();
  }

  public ConversationViewModel provideConversationViewModel() {
    return new ConversationViewModel();
  }

  public ELearningCourseViewModel provideELearningCourseViewModel() {
    return new ELearningCourseViewModel();
  }

  public ELearningPlayerViewModel provideELearningPlayerViewModel() {
    return new ELearningPlayerViewModel();
  }

  public ELearningQuizViewModel provideELearningQuizViewModel() {
    return new ELearningQuizViewModel();
  }

  public ELearningViewModel provideELearningViewModel() {
    return new ELearningViewModel();
  }

  /**
   * Takes no arguments, so the landing view model receives no session or repository objects from
   * here.
   */
  public LandingViewModel provideLandingViewModel() {
    return new LandingViewModel();
  }

  public PreferencesViewModel providePreferencesViewModel() {
    return new PreferencesViewModel();
  }
}
