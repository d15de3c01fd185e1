package app.androidutil

import android.content.Context
import com.dorderio.android.R.string as StringRes
import org.joda.time.Duration
import org.joda.time.format.PeriodFormatterBuilder

/**
 * Formats a duration into a human-readable string.
 *
 * @param ms Duration value
 * @param context Android context for accessing string resources
 * @return Formatted duration string
 */
fun formatDuration(ms: Int, context: Context): String {
    // Callers pass minutes (a shift group's duration and commute, a commute's minutes).
    val duration = Duration.standardMinutes(ms.toLong())
    val builder = PeriodFormatterBuilder().apply {
        appendHours()
        // Each label pair is passed singular first, then plural, each with a leading space.
        appendSuffix(
            " ${context.getString(StringRes.hour)}",
            " ${context.getString(StringRes.hours)}"
        )
        appendSeparator(" ")
        appendMinutes()
        appendSuffix(
            " ${context.getString(StringRes.minute)}",
            " ${context.getString(StringRes.minutes)}"
        )
    }.toFormatter()
    return builder.print(duration.toPeriod())
}

/**
 * Returns the ordinal word for 1 to 9, or the number itself for any other value.
 */
fun getOrdinalText(index: Int, context: Context): String {
    // Zero, negative numbers and values of 10 or more fall back to digits, for example 10 gives
    // "10".
    return when (index) {
        1 -> context.getString(StringRes.first)
        2 -> context.getString(StringRes.second)
        3 -> context.getString(StringRes.third)
        4 -> context.getString(StringRes.fourth)
        5 -> context.getString(StringRes.fifth)
        6 -> context.getString(StringRes.sixth)
        7 -> context.getString(StringRes.seventh)
        8 -> context.getString(StringRes.eighth)
        9 -> context.getString(StringRes.ninth)
        else -> index.toString()
    }
}
