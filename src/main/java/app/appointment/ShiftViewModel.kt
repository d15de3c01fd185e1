/*
 * Presents one Shift to data-bound views as derived text and flags. A separate selectedShift and
 * alternateShift drive their own time range, client name and address fields. Most getters
 * recompute from the current shift and the clock on every read, so values such as isPast and
 * effectiveStatus change over time without any notification. updateShift is the path that sets
 * shift, derives feedbackState from it and calls notifyChange. Assigning shift directly, or using
 * the shift constructor, leaves feedbackState unchanged.
 */
package app.appointment

import app.androidutil.formatClientName
import com.dorderio.android.R.string as StringRes
import app.util.DateTimeUtils
import app.util.PhoneNumbers
import androidx.databinding.BaseObservable
import android.content.Context
import com.dorderio.android.App
import com.dorderio.android.data.model.Shift
import com.dorderio.android.data.model.ShiftType
import com.dorderio.android.data.remote.response.Status
import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.format.DateTimeFormat

class ShiftViewModel : BaseObservable {

    var shift: Shift? = null
    var isCancellable = false

    enum class FeedbackState { PENDING, SUBMITTED, EXPIRED, HIDDEN }
    /**
     * Starts HIDDEN and only updateShift changes it, because the setter is private.
     */
    var feedbackState = FeedbackState.HIDDEN
        private set

    var isDismissed = false

    /**
     * Every assignment notifies three bound field ids, even when the same shift is assigned again.
     */
    var selectedShift: Shift? = null
        set(shift) {
            field = shift
            notifyPropertyChanged(49)
            notifyPropertyChanged(50)
            notifyPropertyChanged(52)
        }

    /**
     * These plain fields notify nothing when written, so bound views see new values only after a
     * later notification.
     */
    var isSynced: Boolean = false

    var refreshing: Boolean = false
        set(refreshing) {
            // Notifies every bound field rather than one id, so each toggle rebinds the whole
            // view.
            field = refreshing
            notifyChange()
        }

    var isLocked: Boolean = false

    var isDirty: Boolean = false

    var isLoading: Boolean = false

    var status: Status = Status.PENDING

    var alternateShift: Shift? = null
        set(alternateShift) {
            field = alternateShift
            notifyPropertyChanged(17)
            notifyPropertyChanged(18)
            notifyPropertyChanged(20)
        }

    /**
     * isDismissed feeds isTrainingReminderVisible. Writing the field directly skips this
     * notification.
     */
    fun clearDismissed() {
        isDismissed = false
        notifyPropertyChanged(166)
    }

    fun dismiss() {
        isDismissed = true
        notifyPropertyChanged(166)
    }

    // Text displays
    /** Shows shift's time range 00:00 - 00:00. */
    val shiftTimeRange: String?
        get() = DateTimeUtils.formatShiftWithPattern(shift, " - ", "h:mm a")

    val selectedTimeRange: String?
        get() = DateTimeUtils.formatShiftWithPattern(selectedShift, " \u203a ", "h:mm a")

    val shiftDescription: String?
        get() = if (shift != null) shift!!.formatClientName() else null

    val alternateTimeRange: String?
        get() = DateTimeUtils.formatShiftWithPattern(alternateShift, " \u203a ", "h:mm a")

    val alternateClientName: String?
        get() {
            // Copying the mutable property into a local lets the null check hold for the following
            // reads.
            val alternateShift = alternateShift ?: return null
            val client = alternateShift.client ?: return null

            return client.firstName + " " + client.lastName
        }

    val alternateAddressText: String?
        get() = alternateShift?.address?.toString("\n", false, true)

    /** Full name of the selected shift's client. */
    val clientName: String?
        get() {
            val shift = selectedShift ?: return null
            val client = shift.client ?: return null

            return client.firstName + " " + client.lastName
        }

    /**
     * Does nothing when shift is null. Otherwise it changes the status on the Shift object itself,
     * which later status-based getters then read.
     */
    fun setShiftStatus(status: String) {
        if (shift != null) {
            shift!!.status = status
            notifyPropertyChanged(267)
        }
    }

    /** First phone number of the client, while the shift is assigned and not over. */
    val clientPhone: String?
        get() {
            var phone: String? = null
            // Only assigned or under-way shifts that have not ended show a phone number. In every
            // other state, null is returned without calling formatPhoneNumber.
            if (("assigned" == effectiveStatus || "inProgress" == effectiveStatus) && !isPast) {
                if (shift != null) {
                    val client = shift!!.client
                    // Takes the first phone in the list, or null when the client or the list is
                    // missing or empty.
                    phone = client?.phones?.elementAtOrNull(0)?.number
                }
                phone = PhoneNumbers.formatPhoneNumber(phone)
            }
            return phone
        }

    val addressText: String?
        get() = if (selectedShift != null && selectedShift!!.address != null) {
            selectedShift!!.address!!.toString("\n", false, true)
        } else null

    val service: String?
        get() = if (shift == null || isMissed || isTraining) null else shift!!.service

    val shiftDateLabel: String?
        get() = if (shift == null) null else DateTimeUtils.formatLocalized(shift!!.start, "EEE MMM d")

    /** Shows feedback's rating out of 5, or nothing if it's missing. */
    val ratingText: String
        get() = if (feedbackState !== FeedbackState.SUBMITTED) ""
        else shift?.feedbacks?.firstOrNull()?.rating?.let { "$it/5" } ?: ""

    /**
     * Reads the feedbackState parameter, not the field, so callers decide which state to render.
     */
    fun getFeedbackStateText(context: Context, feedbackState: FeedbackState): String? {
        if (feedbackState === FeedbackState.SUBMITTED) {
            // first() throws on an empty list. updateShift only sets SUBMITTED when feedbacks is
            // non-empty, so callers should pass the field's value.
            with (shift?.feedbacks?.first()?.rating?.toInt()) {
                when {
                    this == null -> Unit
                    // Ratings of 1 or lower, including 0, map to poor. Ratings above 5 match no
                    // branch and give "".
                    this <= 1 -> return context.getString(StringRes.poor)
                    this == 2 -> return context.getString(StringRes.fair)
                    this == 3 -> return context.getString(StringRes.good)
                    this == 4 -> return context.getString(StringRes.veryGood)
                    this == 5 -> return context.getString(StringRes.excellent)
                }
            }
        }
        return ""
    }

    fun getFeedbackSubmittedText(context: Context, feedbackState: FeedbackState): String? {
        if (feedbackState === FeedbackState.SUBMITTED) {
            // Joins the submittedOnLabel string with the answer time printed as MM/dd/yyyy.
            return context.getString(StringRes.submittedOnLabel) + " " + formatTimestamp(shift?.feedbacks?.first()?.timestampAnswered)
        }
        return ""
    }

    fun getFeedbackHeader(context: Context, feedbackState: FeedbackState): String? {
        return when {
            // For a rating of 5, this builds the excellent string, a space, the
            // feedbackHeaderLabel string and a colon.
            feedbackState === FeedbackState.SUBMITTED -> getFeedbackStateText(context, feedbackState) + " " + context.getString(StringRes.feedbackHeaderLabel) + ":"
            else -> ""
        }
    }

    /**
     * EXPIRED also counts as submitted here, unlike in the text methods.
     */
    val isFeedbackSubmitted: Boolean get() = feedbackState == FeedbackState.SUBMITTED || feedbackState == FeedbackState.EXPIRED

    val hasFeedbackReasons: Boolean get() {
        return feedbackState === FeedbackState.SUBMITTED
                && shift?.feedbacks?.firstOrNull()?.reasons.isNullOrEmpty().not()
    }

    /**
     * Only updateShift reads this. It is checked there before hasFeedbackTimestamp, so EXPIRED
     * wins over SUBMITTED.
     */
    private val isExpired: Boolean
        get() {
            val period = Period(shift?.start, DateTime.now())
            return period.days > 7
        }

    private val hasFeedbackTimestamp: Boolean
        get() = shift?.feedbacks?.firstOrNull()?.timestampAnswered != null

    private fun formatTimestamp(time: DateTime?): String {
        return DateTimeFormat.forPattern("MM/dd/yyyy").print(time)
    }

    val primaryContactName: String?
        get() = if (shift == null || shift!!.primaryContact == null) null else shift!!.primaryContact!!.firstName + " " + shift!!.primaryContact!!.lastName

    val agencyLogoUrl: String?
        get() = if (shift == null) null else if (shift!!.agency == null) null else shift!!.agency!!.logoUrl

    val agencyName: String?
        get() = if (shift == null) null else if (shift!!.agency == null) null else shift!!.agency!!.name

    // Hidden for virtual trainings and cancelled shifts.
    val addressDisplay: String?
        get() {
            // Returns null when there is no address, when the shift has a virtual training, or
            // when it is cancelled.
            if (shift?.address == null || hasVirtualTraining || isCancelled) return null
            // && binds tighter than ||, so the flag is true when the shift is unassigned, or when
            // it is past and not a training. An upcoming assigned shift passes false.
            return shift!!.address!!.toString("\n", !isAssigned || isPast && !isTraining, true)
        }

    /**
     * Needs a primary contact, a non-training type and any status other than available.
     */
    val canBeReleased: Boolean
        get() = primaryContactName != null && !isTraining && effectiveStatus != "available"

    /**
     * isAssigned is true only when shift is non-null, so shift!! cannot fail here.
     */
    val directions: String?
        get() = if (!isAssigned || isPast) null else shift!!.address?.directions

    /**
     * Starts dismissed, so the training reminder stays hidden until clearDismissed is called.
     */
    constructor() {
        this.isDismissed = true
    }

    /**
     * Sets shift without deriving feedbackState or notifying, so feedback stays HIDDEN until
     * updateShift runs.
     */
    constructor(shift: Shift?) {
        this.shift = shift
    }

    fun updateShift(shift: Shift?) {
        // Must come first, because isTraining, isMissed, isExpired and hasFeedbackTimestamp all
        // read this.shift.
        this.shift = shift

        val feedbackableStatuses = shift?.feedbacks
        feedbackState =  when {
            // Trainings, missed shifts and shifts without feedback entries are HIDDEN. All others
            // are EXPIRED, SUBMITTED or PENDING, in that order of precedence.
            isTraining.not() && isMissed.not() && feedbackableStatuses.isNullOrEmpty().not() -> when {
                isExpired -> FeedbackState.EXPIRED
                hasFeedbackTimestamp -> FeedbackState.SUBMITTED
                else -> FeedbackState.PENDING
            }
            else -> FeedbackState.HIDDEN
        }

        notifyChange()
    }

    val isAssigned get() = "assigned" == shift?.status

    val isTraining get() = ShiftType.VIRTUAL_TRAINING.type == shift?.type || ShiftType.TRAINING.type == shift?.type

    /**
     * A null shift is not booked. Any status other than available or unapplied, including
     * cancelled, counts as booked.
     */
    val isBooked get() = shift?.run { "available" != status && "unapplied" != status } ?: false

    val isCancelled get() = "cancelled" == shift?.status

    val isApplied get() = shift?.run { "applied" == status && !isPast } ?: false

    val isPast: Boolean get() {
        val shift = shift ?: return false
        // A null shift is never past. The shift becomes past only strictly after its end.
        return DateTime.now().isAfter(shift.end)
    }

    /** Cancelled, or ended without being assigned. */
    val isMissed get() = shift?.run { ("assigned" != status && isPast) || "cancelled" == status } ?: false

    /**
     * Only the first feedback is consulted; no feedback means not blocked.
     */
    val isBlockedFromMatching get() = shift?.feedbacks?.firstOrNull()?.blockFromMatching ?: false

    val isUnavailable get() = shift?.isUnavailability ?: false

    /**
     * A missing shift reports id 0.
     */
    val shiftId get() = shift?.id ?: 0

    // Assigned shifts that are under way report "inProgress".
    val effectiveStatus: String? get() {
        return shift?.run {
            if ("assigned" == status) {
                val now = DateTime.now()
                // Both bounds are strict: at exactly the start time the status still reads
                // assigned. For a shift from 9:00 to 17:00, a read at 12:00 returns inProgress.
                if (now.isAfter(start) && now.isBefore(end))
                    return "inProgress"
            }
            status
        }
    }

    val trainingEvent get() = shift?.trainingEvent

    /**
     * Notes that are empty, or that belong to a cancelled or past shift, come back as null.
     */
    val trainingNotes get() = shift?.trainingEvent?.attendeeNotes?.takeIf { it.isNotEmpty() && !isCancelled && !isPast }

    val endTime get() = shift?.end

    val invitationNotes get() = shift?.invitationNotes?.takeIf { !isCancelled && !isPast }

    /** Shows shift duration in hours and minutes. */
    val durationText get() : String {
        // Requires a non-null shift, otherwise shift!! throws.
        val period = Period(shift!!.start, shift!!.end)
        val hours = period.hours
        val minutes = period.minutes
        // The text uses the hours and minutes fields of the period. 2h30m gives 2 and 30 with
        // their unit strings, while 3h0m drops the minutes part.
        return if (minutes > 0) "$hours${App.appContext.resources.getString(StringRes.hourUnit)} $minutes${App.appContext.resources.getString(StringRes.minuteUnit)}"
        else "${hours}${App.appContext.resources.getString(StringRes.hourUnit)}"
    }

    /** Shows rating from 0-5 or 0 if missing. */
    val rating get() = (shift?.feedbacks?.firstOrNull()?.rating ?: 0) as? Int

    val isTrainingDue get() : Boolean {
        val trainingEvent = trainingEvent ?: return false
        val hours = trainingEvent.hours
        val date = trainingEvent.date

        // The training is due once its date plus its hours has passed. A 10:00 event lasting 2
        // hours is due after 12:00. A missing date means not due.
        return date?.plusHours(hours.toInt())?.isBeforeNow ?: false
    }

    val isTrainingConfirmed get() = trainingEvent?.isConfirmed ?: false

    /**
     * Shown only for an unconfirmed virtual training that is not yet due and has not been
     * dismissed.
     */
    val isTrainingReminderVisible get() = hasVirtualTraining && isTrainingConfirmed.not() && isTrainingDue.not() && isDismissed.not()

    /**
     * True only when shift, trainingEvent and virtualTrainingUrl are all non-null.
     */
    val hasVirtualTraining get() = (shift == null || trainingEvent == null || trainingEvent?.virtualTrainingUrl == null).not()

    /**
     * Guarded by hasVirtualTraining, which ensures a shift is present for durationText. trimIndent
     * strips the shared indentation, leaving four lines.
     */
    val virtualTrainingDetails get() =
        if (hasVirtualTraining)
            """
                ${App.appContext.resources.getString(StringRes.virtualTrainingTitle)}
                ${App.appContext.resources.getString(StringRes.virtualTrainingDescription)}
                ${App.appContext.resources.getString(StringRes.virtualTrainingContactLabel)}: $primaryContactName
                ${App.appContext.resources.getString(StringRes.virtualTrainingDurationLabel)}: $durationText
            """.trimIndent()
        else null
}
