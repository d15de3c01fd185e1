/*
 * Wraps a group recommendation of several shifts as an observable, selectable item. One chosen
 * shift supplies the map position and address. The time span comes from the group's shifts sorted
 * by start, worked out again on every read. Identity is a CompositeKey of group id and chosen
 * shift id, so the same group paired with different shifts gives distinct items. Status updates
 * match the group id, and additional data is replaced whole.
 */
package com.dorderio.android.ui.appointment.matchingshifts

import android.content.Context
import androidx.databinding.BaseObservable
import app.binding2.AgencyInfo
import app.binding2.DateRange2
import com.dorderio.android.R
import app.shifts.ItemListener
import app.shifts.ItemType
import app.shifts.SelectableItem
import app.util.DateTimeUtils
import com.dorderio.android.data.model.ShiftGroupRecommendation
import com.dorderio.android.data.model.ShiftRecommendation
import com.dorderio.android.data.model.ShiftRecommendationAdditionalData
import com.google.android.gms.maps.model.LatLng
import org.joda.time.DateTime

/**
 * Recommended shift data item
 * Combined shift list + Agency Name + Travel Time / Distance
 */
data class RecommendedShiftGroupData(
    private var recommendation: ShiftGroupRecommendation,
    private var shift: ShiftRecommendation,
    private var isSelected: Boolean,
    private var listener: RecommendedShiftGroupListener,
    private var agencyNameVisible: Boolean
) : BaseObservable(), SelectableItem {

    private var itemListener: ItemListener? = null
    private var additionalData: ShiftRecommendationAdditionalData? = null
    private var busy = false
    /**
     * Fixed at construction, so later status copies of recommendation leave equality and hashing
     * unchanged.
     */
    private val key: CompositeKey = CompositeKey(recommendation.id, shift.shiftId)
    private val type = ItemType.GROUP

    private val sortedShifts: List<ShiftRecommendation>
        get() = recommendation.shifts.sortedBy { it.start }

    private val endTime: DateTime
        get() = sortedShifts.last().end

    val group: ShiftGroupRecommendation
        get() = recommendation

    fun getTimeRangeText() = DateTimeUtils.formatLocalized(getStartTime(), "h:mma") +
            " - " + DateTimeUtils.formatLocalized(endTime, "h:mma")

    fun getStatus() = recommendation.status

    /**
     * Joins the shift count with the localized word from resources, giving for example "3 "
     * followed by that word.
     */
    fun getShiftCountText(context: Context) = "${recommendation.shifts.size} ${context.getString(R.string.shifts)}"

    fun getTravelMode() = additionalData?.travelTime?.results?.firstOrNull()?.travelMode

    fun isBusy() = busy

    fun onDetailsClicked() {
        listener.onDetailsClicked(this)
    }

    fun updateSelected(value: Boolean) {
        isSelected = value
    }

    override fun setSelected(value: Boolean) {
        updateSelected(value)
        itemListener?.onItemChanged(this)
    }

    override fun isSelected(): Boolean {
        return isSelected
    }

    override fun updateStatus(shiftId: Int, status: String) {
        // Only an id equal to the group's own id changes this item. The ids of single shifts in
        // the group are not matched here.
        if (recommendation.id == shiftId) {
            // Taken before the copy so that itemListener hears only when the applied state flips.
            // Offered to declined notifies observers only, while offered to applied also notifies
            // the listener.
            val currentlyApplied = isApplied
            recommendation = recommendation.copy(status = status)

            if (currentlyApplied != isApplied)
                itemListener?.onItemChanged(this)

            notifyChange()
        }
    }

    override fun equals(other: Any?): Boolean {
        // Two items are equal only when both the group id and the chosen shift id match.
        return other is RecommendedShiftGroupData && other.key == key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun getItemType(): Int {
        return 1
    }

    override fun getShiftCount(): Int = recommendation.shifts.size

    override val isApplied: Boolean
        get() = recommendation.status == "applied"

    override fun getPosition(): LatLng {
        // Comes from the chosen shift's address, not from the other shifts in the group.
        return LatLng(
            shift.address.lat,
            shift.address.lon
        )
    }

    override fun getTitle(): String {
        return ""
    }

    override fun getStartTime(): DateTime {
        // first() throws on an empty group, while getShiftId uses firstOrNull and gives null.
        return sortedShifts.first().start
    }

    override fun getSubtitle(): String {
        return ""
    }

    override fun getShiftId(): Int? {
        // Gives the id of the earliest-starting shift, not the chosen shift's id used in the key.
        return sortedShifts.firstOrNull()?.shiftId
    }

    override fun hasAdditionalData(): Boolean {
        return additionalData != null
    }

    override fun setListener(listener: ItemListener) {
        this.itemListener = listener
    }

    override fun updateAdditionalData(data: ShiftRecommendationAdditionalData, status: String?) {
        // The status argument is ignored here, unlike in the single-shift item; status changes
        // only through updateStatus.
        additionalData = data
        notifyChange()
    }

    fun getAdditionalData(): ShiftRecommendationAdditionalData? {
        return additionalData
    }

    /**
     * Get formatted address string
     */
    fun getAddressText(): String {
        return shift.address.toString("\n", true, true)
    }

    fun getAgencyInfo(): AgencyInfo {
        return AgencyInfo(additionalData?.agencyName, agencyNameVisible)
    }

    fun getClientNames(): String {
        // Joins one "FirstName L." per shift, in list order, as in "Ann L., Bo K.". An empty
        // lastName gives no initial.
        return recommendation.shifts.joinToString(", ") {
            val firstName = it.client.firstName
            val lastInitial = it.client.lastName.take(1)

            // Format: "FirstName L."
            "$firstName $lastInitial."
        }
    }

    fun getTimeRange(): DateRange2 {
        // Spans from the earliest start to the end of the last shift by start time, with the same
        // rule as endTime.
        return DateRange2(getStartTime(), endTime)
    }

    val isAgencyNameVisible: Boolean
        get() = agencyNameVisible

    fun getKey(): CompositeKey {
        return key
    }

    data class CompositeKey(
        val groupId: Int,
        val shiftId: Int
    )

    interface RecommendedShiftGroupListener {
        fun onDetailsClicked(item: RecommendedShiftGroupData)
    }
}
