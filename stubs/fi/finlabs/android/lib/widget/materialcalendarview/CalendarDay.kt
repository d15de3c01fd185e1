// Stand-in for CalendarDay of the fi.finlabs material-calendarview fork (not served here): the code
// names the class both CalendarDay and, obfuscated, c_2; this makes the two names one class.
package fi.finlabs.android.lib.widget.materialcalendarview

typealias CalendarDay = c_2
