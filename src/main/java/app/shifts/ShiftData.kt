/*
 * Holds a shift's id and fixed start, with a reassignable end and a nullable status.
 */
package app.shifts

import org.joda.time.DateTime

data class ShiftData(val id: Int, val start: DateTime, var end: DateTime, var status: String?)
