/*
 * Declares a hook that takes a BlockDatesActivity to be injected.
 */
package app.shifts.calendar;

import com.dorderio.android.ui.landing.shifts.BlockDatesActivity;

public abstract  interface BlockDatesInjector {
  public abstract void inject(BlockDatesActivity activity);
}
