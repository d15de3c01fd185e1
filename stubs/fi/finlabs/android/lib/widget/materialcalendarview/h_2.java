// Stand-in for CalendarUtils of the fi.finlabs material-calendarview fork (not served here),
// obfuscated name h_2.
package fi.finlabs.android.lib.widget.materialcalendarview;

import java.util.Calendar;

public final class h_2 {
    private h_2() {
    }

    /** The day of the week, Calendar.SUNDAY to Calendar.SATURDAY. */
    public static int c(Calendar calendar) {
        return calendar.get(Calendar.DAY_OF_WEEK);
    }
}
