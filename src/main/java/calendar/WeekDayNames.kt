/*
 * Reads names for the default locale on each call; an index below 0 or above 7 throws
 * ArrayIndexOutOfBoundsException.
 */
package calendar

import java.text.DateFormatSymbols

/** The locale's weekday names by Calendar.SUNDAY..SATURDAY. */
object WeekDayNames {
    fun getName(dayOfWeek: Int): CharSequence = DateFormatSymbols.getInstance().weekdays[dayOfWeek]
}
