/*
 * Exposes one method that takes the MultiShiftActivity instance and returns nothing, so all its
 * work is done on that instance.
 */
package app.multishift;

import com.dorderio.android.ui.appointment.multishift.MultiShiftActivity;

/** Injects MultiShiftActivity; the activity component implements it. */
public interface MultiShiftActivityComponent {
  void injectMultiShiftActivity(MultiShiftActivity multiShiftActivity);
}
