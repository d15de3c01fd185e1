/*
 * Formats month.f() with "LLLL yyyy", which gives the standalone full month name and a four-digit
 * year in the default locale.
 */
package calendar

import android.text.format.DateFormat
import fi.finlabs.android.lib.widget.materialcalendarview.MaterialCalendarView
import fi.finlabs.android.lib.widget.materialcalendarview.c_2

/** Title of the week calendar: the shown month's name and year. */
class WeekTitleFormatter : MaterialCalendarView.TitleFormatter {
    override fun format(month: c_2): CharSequence = DateFormat.format("LLLL yyyy", month.f())
}
