/*
 * Supplies the ShiftUnavailableViewModel class name from ShiftUnavailableViewModelName through
 * Dagger's non-null provision check.
 */
package app.appointment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ShiftUnavailableViewModelBinding implements Factory {

    public static String resolveViewModelClass() {
        return (String) Preconditions.checkNotNullFromProvides(ShiftUnavailableViewModelName.getClassName());
    }
}
