/*
 * Formats a stored start and end time into a banner string and forwards banner clicks to a
 * DateRangeListener. The enabled flag and both dates are read once from App.dataManager at
 * construction, and after that they change only through the setters. None of the setters notify,
 * so bound views see new values after onClick runs notifyChange or after some other rebind.
 */
package com.dorderio.android.ui.landing.feed

import android.content.Context
import android.text.format.DateFormat
import androidx.databinding.BaseObservable
import app.util.DateTimeUtils
import com.dorderio.android.App
import com.dorderio.android.R
import org.joda.time.DateTime

class DateRangeViewModel(
    private var listener: DateRangeListener? = null
) : BaseObservable() {

    /**
     * A null value counts as disabled, because only a true value passes the == true check.
     */
    private var enabled: Boolean = App.dataManager.dateRangeEnabled().value == true
    private var start: DateTime? = App.dataManager.dateRangeStart().value
    private var end: DateTime? = App.dataManager.dateRangeEnd().value

    fun getDateRangeText(context: Context): String {
        return context.getString(
            R.string.dateRangeBanner,
            formatDate(start),
            formatDate(end)
        )
    }

    /**
     * Falls back to "-" when formatLocalized returns null or throws any exception. With HH an
     * afternoon hour such as 14 prints as 14; with hh it prints as 02, followed by the aa marker.
     */
    private fun formatDate(dateTime: DateTime?): String {
        return try {
            // The device 24-hour setting picks the pattern. Both patterns put the day before
            // the month.
            if (DateFormat.is24HourFormat(App.appContext)) {
                DateTimeUtils.formatLocalized(dateTime, "dd-MM-yyyy HH:mm") ?: "-"
            } else {
                DateTimeUtils.formatLocalized(dateTime, "dd/MM/yyyy hh:mm aa") ?: "-"
            }
        } catch (_: Exception) {
            "-"
        }
    }

    /* ----------------------------- Enabled ----------------------------- */

    fun setEnabled(value: Boolean) {
        this.enabled = value
    }

    fun isEnabled(): Boolean = enabled

    /* ----------------------------- Date / Listener ----------------------------- */

    fun setListener(value: DateRangeListener?) {
        this.listener = value
    }

    fun setEnd(value: DateTime?) {
        this.end = value
    }

    fun setStart(value: DateTime?) {
        this.start = value
    }

    /* ----------------------------- Events ----------------------------- */

    fun onClick() {
        // The listener runs before notifyChange, so any setters it calls synchronously show up in
        // the same refresh.
        listener?.onDateRangeClicked()
        notifyChange()
    }

    /* ----------------------------- Listener ----------------------------- */

    interface DateRangeListener {
        fun onDateRangeClicked()
    }
}
