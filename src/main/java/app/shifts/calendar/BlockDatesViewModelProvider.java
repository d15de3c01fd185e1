package app.shifts.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BlockDatesViewModelProvider implements Factory {
    public static String getViewModelName() {
        // Passes the class name through Preconditions.checkNotNullFromProvides and casts the result.
        return (String) Preconditions.checkNotNullFromProvides(BlockDatesViewModelName.getClassName());
    }
}
