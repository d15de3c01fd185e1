package app.shifts.calendar;

public abstract class BlockDatesViewModelProvider implements S9.c_2 {
    public static String getViewModelName() {
        // Passes the class name through S9.f_2.d and casts the result.
        return (String) S9.f_2.d(BlockDatesViewModelName.getClassName());
    }
}
