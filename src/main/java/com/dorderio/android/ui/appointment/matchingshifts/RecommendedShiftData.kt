/*
 * Wraps one ShiftRecommendation as an observable, selectable list and map item and adds extra data
 * that arrives later (related shifts, travel time, agency name). Clicks are passed out through
 * RecommendedShiftListener. Selection and status changes go to the ItemListener given by
 * setListener, and to data-binding observers through notifyChange or notifyPropertyChanged. Until
 * updateAdditionalData runs, the travel mode and agency name are null, the related-shift count is
 * empty and isActionable is false. A status change replaces recommendation with a copy and never
 * edits it in place.
 */
package com.dorderio.android.ui.appointment.matchingshifts

import androidx.databinding.BaseObservable
import app.binding2.AgencyInfo
import app.binding2.DateRange2
import app.shifts.ItemListener
import app.shifts.ItemType
import app.shifts.SelectableItem
import app.util.DateTimeUtils
import com.dorderio.android.data.model.ShiftRecommendation
import com.dorderio.android.data.model.ShiftRecommendationAdditionalData
import com.google.android.gms.maps.model.LatLng
import org.joda.time.DateTime

/**
 * Recommended shift data item
 * Single shift + Agency Name + Travel Time / Distance
 */
data class RecommendedShiftData(
    var recommendation: ShiftRecommendation,
    private var isSelected: Boolean,
    private var listener: RecommendedShiftListener,
    private var agencyNameVisible: Boolean
) : BaseObservable(), SelectableItem {

    private var itemListener: ItemListener? = null
    private var expanded = false
    private var additionalData: ShiftRecommendationAdditionalData? = null
    private var busy = false
    private val type = ItemType.SHIFT
    /**
     * Read once at construction, so a later reassignment of recommendation does not change it.
     */
    val gender: String = recommendation.client.gender

    fun getRecommendationShiftId(): Int {
        return recommendation.shiftId
    }

    fun hasMultipleRelatedShifts(): Boolean {
        // An item with no additional data yet counts as having no multiple related shifts.
        val relatedShifts = additionalData?.relatedShifts ?: return false
        return relatedShifts.size > 1
    }

    /**
     * Number of related shifts in offered, available or unapplied status
     */
    fun getOpenRelatedShiftCount(): String {
        // Gives an empty string, not "0", when additional data is missing. For example, related
        // statuses offered, applied and unapplied give "2", because applied is not counted.
        return additionalData?.relatedShifts
            ?.filter { it.status == "offered" || it.status == "available" || it.status == "unapplied" }
            ?.size?.toString() ?: ""
    }

    fun getTimeRangeText() = DateTimeUtils.formatLocalized(recommendation.start, "h:mma") +
            " - " + DateTimeUtils.formatLocalized(recommendation.end, "h:mma")

    fun getStatus() = recommendation.status

    /**
     * Uses only the first travel-time result; null if any link in the chain is missing.
     */
    fun getTravelMode() = additionalData?.travelTime?.results?.firstOrNull()?.travelMode

    /**
     * Stays false until additional data arrives, and for any status outside the five listed,
     * whatever the data.
     */
    fun isActionable() =
        additionalData != null &&
                (recommendation.status == "applied" ||
                        recommendation.status == "unapplied" ||
                        recommendation.status == "declined" ||
                        recommendation.status == "offered" ||
                        recommendation.status == "available")

    fun isBusy() = busy

    fun setLoading(value: Boolean) {
        busy = value
        // notifyChange refreshes every bound property, so views bound to isBusy redraw.
        notifyChange()
    }

    fun onToggleClicked() {
        // Sends the wanted new state, the opposite of isApplied. An applied shift therefore asks
        // to be untoggled. The selection flag is not changed here.
        listener.onSelectionToggled(this, !isApplied)
    }

    fun onInfoClicked() {
        listener.onInfoRequested(this)
    }

    fun onDetailsClicked() {
        listener.onDetailsRequested(this)
    }

    fun isExpanded(): Boolean {
        return expanded
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        // Notifies a single bound property id rather than all properties.
        notifyPropertyChanged(4)
    }

    fun getAdditionalData(): ShiftRecommendationAdditionalData? {
        return additionalData
    }

    /**
     * Get formatted address string
     */
    fun getAddressText(): String {
        return recommendation.address.toString("\n", true, true)
    }

    /**
     * Changes the flag without telling anyone; setSelected does the same and also tells
     * itemListener.
     */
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
        // The shift's own status is replaced by a copy, and both itemListener and binding
        // observers are told.
        if (recommendation.shiftId == shiftId) {
            recommendation = recommendation.copy(status = status)
            itemListener?.onItemChanged(this)
            notifyChange()
        }

        // Runs even when the own shift matched, so one id can update both this shift and a related
        // entry. Only the first related entry with that id is replaced, in place in the shared
        // list.
        val relatedShifts = additionalData?.relatedShifts
        val index = relatedShifts?.indexOfFirst { it.shiftId == shiftId } ?: -1
        if (index != -1 && relatedShifts != null) {
            val relatedShift = relatedShifts[index]
            relatedShifts[index] = relatedShift.copy(status = status)
            // Notifies one bound property id, not every property.
            notifyPropertyChanged(191)
        }
    }

    override fun equals(other: Any?): Boolean {
        // Identity rests on the shift id alone, so items for the same shift are equal whatever
        // their selection or status; hashCode uses the same id.
        return other is RecommendedShiftData && other.getRecommendationShiftId() == getRecommendationShiftId()
    }

    override fun hashCode(): Int {
        return getRecommendationShiftId().hashCode()
    }

    override fun getItemType(): Int {
        // Returns 1 and not the type field.
        return 1
    }

    override val isApplied: Boolean
        get() = recommendation.status == "applied"

    override fun getPosition(): LatLng {
        return LatLng(
            recommendation.address.lat,
            recommendation.address.lon
        )
    }

    override fun getTitle(): String {
        return ""
    }

    override fun getSubtitle(): String {
        return ""
    }

    override fun getShiftId(): Int? {
        return recommendation.shiftId
    }

    override fun getStartTime(): DateTime {
        return recommendation.start
    }

    override fun hasAdditionalData(): Boolean {
        return additionalData != null
    }

    override fun setListener(listener: ItemListener) {
        this.itemListener = listener
    }

    override fun updateAdditionalData(data: ShiftRecommendationAdditionalData, status: String?) {
        additionalData = data

        // A null status keeps the current one, and a status equal to the current one makes no
        // copy. Observers are refreshed in every case.
        if (status != null && recommendation.status != status) {
            recommendation = recommendation.copy(status = status)
        }

        notifyChange()
    }

    fun getAgencyInfo(): AgencyInfo {
        // The agency name is null until additional data arrives.
        return AgencyInfo(additionalData?.agencyName, agencyNameVisible)
    }

    fun isAgencyNameVisible(): Boolean {
        return agencyNameVisible
    }

    /**
     * Display name in "FirstName L." format
     */
    fun getClientDisplayName(): String {
        val firstName = recommendation.client.firstName
        // An empty lastName gives no initial. For example, "Ann" and "Lee" give "Ann L.".
        val lastInitial = recommendation.client.lastName.take(1)
        return "$firstName $lastInitial."
    }

    fun getTimeRange(): DateRange2 {
        return DateRange2(recommendation.start, recommendation.end)
    }

    interface RecommendedShiftListener {
        fun onSelectionToggled(item: RecommendedShiftData, toggled: Boolean)
        fun onDetailsRequested(item: RecommendedShiftData)
        fun onInfoRequested(item: RecommendedShiftData)
    }
}
