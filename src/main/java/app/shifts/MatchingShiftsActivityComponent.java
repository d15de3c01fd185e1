/*
 * Declares the single injection point that fills a MatchingShiftsActivity's dependencies from its
 * component.
 */
package app.shifts;

import com.dorderio.android.ui.appointment.matchingshifts.MatchingShiftsActivity;

/** Injects MatchingShiftsActivity; the activity component implements it. */
public interface MatchingShiftsActivityComponent {
  void injectMatchingShiftsActivity(MatchingShiftsActivity matchingShiftsActivity);
}
