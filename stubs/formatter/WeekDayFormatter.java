// Stand-in for WeekDayFormatter of the fi.finlabs material-calendarview fork (not served here),
// under the package the code imports it from.
package formatter;

import java.text.DateFormatSymbols;

public interface WeekDayFormatter {
    /** The short weekday name of the locale, e.g. "Mon". */
    WeekDayFormatter DEFAULT = dayOfWeek -> DateFormatSymbols.getInstance().getShortWeekdays()[dayOfWeek];

    /** dayOfWeek is Calendar.SUNDAY to Calendar.SATURDAY. */
    CharSequence format(int dayOfWeek);
}
