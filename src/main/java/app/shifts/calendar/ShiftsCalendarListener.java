/*
 * Declares one callback that hands a ShiftsCalendarFragment to the implementer.
 */
package app.shifts.calendar;

public interface ShiftsCalendarListener {

    void onCalendarAttached(ShiftsCalendarFragment fragment);
}
