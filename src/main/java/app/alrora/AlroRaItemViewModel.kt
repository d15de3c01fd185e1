/*
 * Wraps one shift and its feedback record for a data-bound row, reading agency, label, date and
 * feedback fields from them and writing rating, comments and block flag back into the feedback.
 * Writes go through safe calls, so before setFeedback they are dropped, though isRated and
 * isPendingPrompt still change. setFeedback refreshes every binding through notifyChange, while
 * the other setters notify single property ids.
 */
package app.alrora

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.androidutil.formatClientName
import com.dorderio.android.R
import app.util.DateTimeUtils
import com.dorderio.android.data.model.Shift
import com.dorderio.android.data.model.AlroRa
import org.joda.time.LocalDate

class AlroRaItemViewModel : BaseObservable() {
    var shift: Shift? = null
    private var feedback: AlroRa? = null
    private var feedbackId: Int? = null
    val comments: String?
        get() = feedback?.comments

    val isMissingData
        get() = feedback == null || shift == null

    val agencyName: String?
        get() = shift?.agency?.name

    @get:Bindable
    var isPendingPrompt = true
        private set
    @get:Bindable
    var isRated = false
        private set
    val shiftLabel: String?
        get() = shift?.let { it.formatClientName() }
    val blockFromMatching: Boolean?
        get() = feedback?.blockFromMatching

    fun setBlockedFromMatching(value: Boolean) {
        feedback?.blockFromMatching = value
        notifyPropertyChanged(54)
    }

    val agencyLogoUrl: String?
        get() = shift?.agency?.logoUrl

    val rating: Int?
        get() = feedback?.rating

    fun setComments(comments: String?) {
        feedback?.comments = comments
    }

    fun dismissPrompt() {
        isPendingPrompt = false
        notifyPropertyChanged(166)
    }

    fun getShiftDateTimeText(): String? {
        if (shift == null) return null
        return DateTimeUtils.formatDateLong(shift!!.start) + ". " + DateTimeUtils.formatShiftWithPattern(shift, " - ", "h:mma")
    }

    fun setFallbackId(feedbackId: Int?) {
        this.feedbackId = feedbackId
    }

    fun getEndDateLabel(context: Context): String? {
        if (shift == null) return null
        val shiftEndDate = shift!!.end.toLocalDate()
        // An end date equal to the device's current date gives the today string, one day earlier
        // gives the yesterday string, and any other date is formatted as a localized date.
        return if (shiftEndDate == LocalDate.now()) context.getString(R.string.today)
        else if (shiftEndDate == LocalDate.now().minusDays(1)) context.getString(R.string.yesterday)
        else DateTimeUtils.formatLocalDateLocalized(shiftEndDate)
    }

    fun getFeedbackId(): Int? {
        // The attached feedback's id wins; the id from setFallbackId is returned only while no
        // feedback is set.
        return if (feedback != null) feedback!!.id else feedbackId
    }

    fun setRating(rating: Int) {
        feedback?.rating = rating
        // isRated becomes true even with no feedback attached, and rating then stays null.
        isRated = true
        notifyPropertyChanged(210)
        notifyPropertyChanged(212)
    }

    fun setFeedback(feedback: AlroRa?) {
        this.feedback = feedback
        notifyChange()
    }
}
