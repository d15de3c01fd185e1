// Stand-in for OnRangeSelectedListener of the fi.finlabs material-calendarview fork (not served
// here), obfuscated name t_2.
package fi.finlabs.android.lib.widget.materialcalendarview;

import java.util.List;

public interface t_2 {
    /** The selected days, in order. */
    void a(MaterialCalendarView widget, List<c_2> dates);
}
