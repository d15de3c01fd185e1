/*
 * Turns Joda DateTime and LocalDate values into display strings, moving each instant into the
 * device's default time zone first. Locale-aware methods read the first app locale from
 * AppCompatDelegate and fall back to the system default. formatLocalized adds pattern substitution
 * and day suffixes on top. The relative formatters pick a label or a day count by comparing
 * against the current time.
 */
package app.util

import android.content.Context
import android.text.format.DateUtils
import androidx.appcompat.app.AppCompatDelegate
import com.dorderio.android.R
import com.dorderio.android.data.model.Shift
import java.text.DateFormat
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

object DateTimeUtils {

    /**
     * Takes a java.text style constant such as DateFormat.LONG. The time zone is set on the
     * formatter because a Date carries none.
     */
    @JvmStatic
    fun formatDate(dateTime: DateTime?, dateFormat: Int): String? {
        dateTime?.let {
            val tag = AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault()
            val f = DateFormat.getDateInstance(dateFormat, tag)
            f.timeZone = TimeZone.getDefault()
            return f.format(it.toDate())
        }
        return null
    }

    @JvmStatic
    fun formatPattern(dateTime: DateTime?, format: String): String? {
        return formatLocalized(dateTime, format)
    }

    @JvmStatic
    fun formatLocalized(
        dateTime: DateTime?,
        format: String,
        withOrdinalNumbers: Boolean = true
    ): String? {
        // The locale's language picks the branch. For the listed languages, three known patterns
        // become Joda full or medium styles and any other pattern stays raw. Every other language
        // switches to Locale.US and prints the raw pattern.
        dateTime?.let {
            var locale = AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault()
            val formatter = when (locale.language) {
                "", "", "" -> when (format) {
                    "EEEE, MMM d yyyy" -> DateTimeFormat.fullDate().withLocale(locale)
                    "MMM d, yyyy" -> DateTimeFormat.mediumDate().withLocale(locale)
                    "EEEE MMM d, yyyy" -> DateTimeFormat.fullDate().withLocale(locale)
                    else -> null
                }
                else -> {
                    // Other languages fall back to the US pattern
                    locale = Locale.US
                    null
                }
            }
            // A chosen style formatter wins; otherwise the raw pattern is applied with the
            // possibly replaced locale.
            val result = formatter?.let {
                dateTime.withZone(DateTimeZone.getDefault()).toString(it)
            } ?: dateTime.withZone(DateTimeZone.getDefault()).toString(format, locale)

            // Suffixes are added only when the locale equals Locale.US, whether set by the
            // fallback above or given as the app locale.
            if (withOrdinalNumbers && locale == Locale.US) {
                when (format) {
                    "" -> {
                        return result + getOrdinalSuffix(dateTime.dayOfMonth)
                    }
                    "MMM d" -> {
                        return result + getOrdinalSuffix(dateTime.dayOfMonth)
                    }
                    "EEEE MMM d, yyyy" -> {
                        // In this pattern the comma follows d, so replacing it puts the suffix
                        // straight after the day number.
                        return result?.replace(",", getOrdinalSuffix(dateTime.dayOfMonth) + ",")
                    }
                }
            }

            return result
        }
        return null
    }

    /**
     * Days 11 to 13 are caught before the last-digit check, so day 12 takes the first branch while
     * day 22 falls to the branch for 2.
     */
    private fun getOrdinalSuffix(day: Int): String {
        return if (day in 11..13) {
            ""
        } else when (day % 10) {
            1 -> ""
            2 -> ""
            3 -> ""
            else -> ""
        }
    }

    @JvmStatic
    fun formatShiftRange(shift: Shift?): String? {
        return formatShiftWithSeparator(shift, " - ")
    }

    @JvmStatic
    fun formatShiftWithSeparator(
        shift: Shift?,
        separator: String
    ): String? {
        // Null is returned when the shift or either bound is null; each bound is printed as a
        // short time in the default zone.
        return shift?.let {
            if (it.start != null && it.end != null) {
                "${formatShortTime(it.start!!)}${separator}${formatShortTime(it.end!!)}"
            } else null
        }
    }

    @JvmStatic
    fun formatShiftWithPattern(
        shift: Shift?,
        separator: String,
        format: String
    ): String? {
        return shift?.let {
            if (it.start != null && it.end != null) {
                // Unlike formatShiftWithSeparator, this applies the caller's pattern in the app
                // locale.
                val l = AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault()
                val (start, end) = it.start!!.withZone(DateTimeZone.getDefault())
                    .toString(format, l) to it.end!!.withZone(DateTimeZone.getDefault())
                    .toString(format, l)
                return "${start}${separator}${end}"
            } else null
        }
    }

    @JvmStatic
    fun formatDateLong(dateTime: DateTime?): String? = formatDate(dateTime, DateFormat.LONG)

    @JvmStatic
    fun formatDateShort(dateTime: DateTime?): String? {
        // Joda's shortDate uses the JVM default locale here, not the app locale read by the
        // localized methods.
        return dateTime?.let {
            val d = dateTime.withZone(DateTimeZone.getDefault())
            return d?.toString(DateTimeFormat.shortDate())
        }
    }

    @JvmStatic
    fun formatLocalDate(date: LocalDate?): String? {
        // A LocalDate has no zone, so it is printed without conversion.
        return date?.toString(DateTimeFormat.shortDate())
    }

    @JvmStatic
    fun formatShortTime(dateTime: DateTime): String {
        return dateTime.withZone(DateTimeZone.getDefault())
            .toString(DateTimeFormat.shortTime())
    }

    @JvmStatic
    fun formatLocalDateLocalized(localDate: LocalDate): String {
        val l = AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault()
        return localDate.toString(DateTimeFormat.mediumDate().withLocale(l))
    }

    fun formatLocalDateMedium(date: LocalDate?): String? {
        return date?.toString(DateTimeFormat.mediumDate())
    }

    fun formatRelativeDate(context: Context, dateTime: DateTime): String {
        val fiveDaysAgo = DateTime.now().minusDays(5).withTimeAtStartOfDay()
        return when {
            // Order matters. Today is checked first, then yesterday, found by shifting the value
            // one day forward onto today. Then comes a day count for anything after midnight five
            // days back. For a value three days ago at noon, daysBetween the two midnights gives
            // 3.
            DateUtils.isToday(dateTime.millis) -> context.getString(R.string.today)
            DateUtils.isToday(dateTime.plusDays(1).millis) -> context.getString(R.string.yesterday)
            dateTime.isAfter(fiveDaysAgo) -> context.getString(
                R.string.insurance_expires_in,
                Days.daysBetween(dateTime.withZone(DateTimeZone.getDefault()).withTimeAtStartOfDay(), DateTime.now().withTimeAtStartOfDay()).days.toString()
            )
            else -> dateTime.withZone(DateTimeZone.getDefault()).toString(DateTimeFormat.shortDate())
        }
    }

    fun formatRelativeDateTime(context: Context, dateTime: DateTime): String {
        // Appends the short time to whatever formatRelativeDate returns, including the today and
        // yesterday labels.
        return formatRelativeDate(context, dateTime) + " " +
                dateTime.withZone(DateTimeZone.getDefault()).toString(DateTimeFormat.shortTime())
    }

    fun formatRelativeTime(context: Context, dateTime: DateTime): String {
        val fiveDaysAgo = DateTime.now().minusDays(5).withTimeAtStartOfDay()
        return when {
            // Same branches as formatRelativeDate, except that today shows only the time.
            DateUtils.isToday(dateTime.millis) -> dateTime.withZone(DateTimeZone.getDefault()).toString(DateTimeFormat.shortTime())
            DateUtils.isToday(dateTime.plusDays(1).millis) -> context.getString(R.string.yesterday)
            dateTime.isAfter(fiveDaysAgo) -> context.getString(
                R.string.insurance_expires_in,
                Days.daysBetween(dateTime.withZone(DateTimeZone.getDefault()).withTimeAtStartOfDay(), DateTime.now().withTimeAtStartOfDay()).days.toString()
            )
            else -> dateTime.withZone(DateTimeZone.getDefault()).toString(DateTimeFormat.shortDate())
        }
    }

    /**
     * Touching intervals do not overlap. With A from 9 to 12 and the new range from 12 to 14, 12
     * is not before 12, so the result is false. A missing new bound also gives false.
     */
    fun overlaps(startA: DateTime, endA: DateTime, newStart: DateTime?, newEnd: DateTime?): Boolean {
        return if (newStart != null && newEnd != null) {
            startA.isBefore(newEnd) && newStart.isBefore(endA)
        } else false
    }
}
