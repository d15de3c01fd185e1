/*
 * Static provider that asks the module for a new AlroRaViewModel and throws NullPointerException
 * if the module returns null.
 */
package app.alrora;

import com.dorderio.android.ui.feedback.AlroRaViewModel;

import dagger.internal.Preconditions;

public abstract class AlroRaViewModelProvider {
  public static AlroRaViewModel provideAlroRaViewModel(ShiftsRepository module) {
    return Preconditions.checkNotNullFromProvides(module.provideAlroRaViewModel());
  }
}
