/*
 * Members injection: the component receives the activity Android already created and fills its
 * injected fields, which stay unset until this is called.
 */
package app.availableshifts;

import com.dorderio.android.ui.availableshifts.AvailableShiftsActivity;

/** Injects AvailableShiftsActivity; the activity component implements it. */
public interface AvailableShiftsActivityComponent {
  void injectAvailableShiftsActivity(AvailableShiftsActivity availableShiftsActivity);
}
