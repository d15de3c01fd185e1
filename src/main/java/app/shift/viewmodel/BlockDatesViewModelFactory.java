/*
 * Hands out a BlockDatesViewModel built by the AuthRepository module. A null result from the
 * module makes checkNotNullFromProvides throw, so null is never injected.
 */
package app.shift.viewmodel;

import com.dorderio.android.ui.landing.shifts.BlockDatesViewModel;

import dagger.internal.Preconditions;

public abstract class BlockDatesViewModelFactory {
  public static BlockDatesViewModel provideBlockDatesViewModel(AuthRepository module) {
    return Preconditions.checkNotNullFromProvides(module.provideBlockDatesViewModel());
  }
}
