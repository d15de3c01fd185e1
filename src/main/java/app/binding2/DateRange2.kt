/*
 * Holds a start and an end Joda-Time instant as one range value.
 */
package app.binding2

import org.joda.time.DateTime

class DateRange2(val start: DateTime, val end: DateTime)
