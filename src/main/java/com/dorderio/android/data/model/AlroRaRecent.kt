/*
 * Data record for one recent shift entry with its agency and client, plus helpers that turn it
 * into display text; every field may be null, so each helper falls back when the shift or client
 * is missing.
 */
package com.dorderio.android.data.model

import android.content.Context
import android.text.format.DateUtils
import app.androidutil.formatClientName
import app.util.DateTimeUtils
import com.dorderio.android.R
import org.joda.time.DateTime
import org.joda.time.Days

data class AlroRaRecent(
    val agency: Agency?,
    val shift: Shift?,
    val id: Int?,
    val client: Client?,
    val sendNotification: Boolean?,
    val timestampAnswered: DateTime?,
) {

    /**
     * Submission is inferred only from the answer timestamp being set.
     */
    val isFeedbackSubmitted: Boolean
        get() = timestampAnswered != null

    val clientName: String
        get() = when {
            client?.firstName != null -> client.firstName + " " + client.lastName
            // Without a direct client name, the name comes from the first feedback on the shift;
            // otherwise the shift formats it.
            shift?.feedbacks?.firstOrNull()?.client?.firstName != null
                -> shift?.feedbacks?.firstOrNull()?.client?.firstName +
                " " +
                shift?.feedbacks?.firstOrNull()?.client?.lastName
            else -> shift?.let { it.formatClientName() }
        }.toString()

    fun prettyDate(context: Context): String {
        val shift = shift ?: return ""
        val formattedDate = when {
            DateUtils.isToday(shift.start.millis) -> {
                context.resources.getString(R.string.today)
            }
            // Adding one day to the start lands on today exactly when the shift began on the
            // previous calendar day.
            DateUtils.isToday(shift.start.millis + DateUtils.DAY_IN_MILLIS) -> {
                context.resources.getString(R.string.yesterday)
            }
            else -> {
                // Counts whole 24-hour periods, so a start 50 hours ago reports 2.
                val days = Days
                    .daysBetween(shift.start, DateTime.now())
                    .days
                context.resources.getString(R.string.daysAgo, days.toString())
            }
        }
        return formattedDate
    }

    fun prettyDuration(): String {
        if(shift != null) {
            return DateTimeUtils.formatDateLong(shift.start) + ". " + DateTimeUtils.formatShiftWithPattern(shift, " - ", "h:mma")
        }
        return ""
    }
}
