/*
 * Builds the calendar's title by formatting month.f() with Android's DateFormat pattern "LLLL
 * yyyy", where LLLL is the standalone month name and yyyy the full year.
 */
package app.calendar;

import android.text.format.DateFormat;

import fi.finlabs.android.lib.widget.materialcalendarview.MaterialCalendarView;
import fi.finlabs.android.lib.widget.materialcalendarview.c_2;

/** Calendar title: the month's standalone name and the year, e.g. "March 2024". */
public class MonthTitleFormatter implements MaterialCalendarView.TitleFormatter {
    @Override
    public CharSequence format(c_2 month) {
        return DateFormat.format("LLLL yyyy", month.f());
    }
}
