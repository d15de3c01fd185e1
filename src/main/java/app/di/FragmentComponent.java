/*
 * Collects the injection method of each fragment type in one interface so a single generated
 * implementation serves every fragment. A fragment's Hilt base casts its component to the matching
 * type and calls the method, which writes that fragment's injected fields. Some fragments get
 * their method through an inherited interface, the rest are declared here.
 */
package app.di;

import app.chime.ui.ChimePresentationFragment;
import app.elearning.ui.ELearningFragment;
import app.feed.ActivityFeedFragment;
import app.preferences.PreferencesFragmentInjector;
import app.sdp.activity.SDPActivityFragment;
import app.shifts.calendar.ShiftsCalendarListener;

import attendees.ChimeAttendeesFragment;

import chime.chat.ui.ChimeChatFragment;

import com.dorderio.android.ui.appointment.matchingshifts.MatchingShiftsOnboardingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import sdp.redeem.ui.SDPRedeemFragment;
import sdp.transactions.TransactionsFragment;

/**
 * The per-fragment component: the injectors the Hilt fragment bases cast it to and the view model
 * factory entry point.
 */
public abstract class FragmentComponent
    implements dagger.hilt.android.components.FragmentComponent, GeneratedComponent,
    DefaultViewModelFactories.FragmentEntryPoint, PreferencesFragmentInjector,
    ShiftsCalendarListener {
  /**
   * Each method takes the fragment instance and fills its fields; it must run before the fragment
   * reads them, and a new fragment type needs a method here or in an implemented interface.
   */
  public abstract void injectChimePresentationFragment(ChimePresentationFragment fragment);

  public abstract void injectActivityFeedFragment(ActivityFeedFragment fragment);

  public abstract void injectChimeChatFragment(ChimeChatFragment fragment);

  public abstract void injectSdpActivityFragment(SDPActivityFragment fragment);

  public abstract void injectELearningFragment(ELearningFragment fragment);

  public abstract void injectMatchingShiftsOnboardingFragment(
      MatchingShiftsOnboardingFragment fragment);

  public abstract void injectChimeAttendeesFragment(ChimeAttendeesFragment fragment);

  public abstract void injectTransactionsFragment(TransactionsFragment fragment);

  public abstract void injectSdpRedeemFragment(SDPRedeemFragment fragment);
}
