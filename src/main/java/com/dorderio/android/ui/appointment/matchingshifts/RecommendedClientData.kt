/*
 * Wraps one client's shift recommendation as an observable list item for data binding and shift
 * lists. Besides the main shift it collects further shifts through addShift in statusEntries, and
 * the counts, date range and applied state are derived from those. Bound views are refreshed
 * through notifyChange, while changeListener.onItemChanged fires on selection and when the
 * all-applied result flips. Equality and hashing use only clientId, so two items for the same
 * client are equal whatever shift they hold.
 */
package com.dorderio.android.ui.appointment.matchingshifts

import androidx.databinding.BaseObservable
import app.binding2.AgencyInfo
import app.shifts.ItemListener
import app.shifts.ItemType
import app.shifts.ShiftData
import app.shifts.ShiftListItem
import app.util.DateTimeUtils
import com.dorderio.android.data.model.ShiftRecommendation
import com.dorderio.android.data.model.ShiftRecommendationAdditionalData
import com.google.android.gms.maps.model.LatLng
import org.joda.time.DateTime
import java.util.Objects
import java.util.stream.Collectors

class RecommendedClientData(
    val clientId: Int,
    shift: ShiftRecommendation,
    private var selected: Boolean,
    private var listener: ClientSelectionListener,
    private var agencyNameVisible: Boolean
) : BaseObservable(), ShiftListItem {
    /**
     * Replaced with a copy only when updateAdditionalData gets a different, non-null status.
     */
    var shift: ShiftRecommendation = shift
        private set
    private var changeListener: ItemListener? = null
    private var additionalData: ShiftRecommendationAdditionalData? = null
    /**
     * addShift replaces the list instead of adding to it, but updateStatus changes the status of
     * an entry in place.
     */
    var statusEntries: List<ShiftData> = emptyList()
        private set

    private val itemType: ItemType = ItemType.CLIENT

    /**
     * Read once at construction from the constructor's shift.
     */
    val gender = shift.client.gender

    override fun getSubtitle(): String {
        return ""
    }

    override fun getTitle(): String {
        return ""
    }

    override fun getPosition(): LatLng {
        return LatLng(shift.address.lat, shift.address.lon)
    }

    override fun getShiftId(): Int? {
        return shift.shiftId
    }

    val recommendedClientId: Int
        get() = clientId

    override fun isSelected(): Boolean = selected

    override fun setSelected(isSelected: Boolean) {
        selected = isSelected
        // The listener is called on every set, even when the value does not change.
        changeListener?.onItemChanged(this)
    }

    override fun getShiftCount(): Int = statusEntries.size

    fun getStatuses(): MutableList<String> {
        // A null status becomes "", so the result has one string for each entry.
        return statusEntries.stream().map<String> { info: ShiftData -> info.status ?: "" }
            .collect(Collectors.toList())
    }

    fun getEarliestShiftStart(): DateTime {
        // Falls back to the main shift's start when no entries exist; both methods compare start
        // times only, never end times.
        return statusEntries.minByOrNull { d: ShiftData -> d.start }?.start ?: shift.start
    }

    fun getLatestShiftStart(): DateTime {
        return statusEntries.maxByOrNull { d: ShiftData -> d.start }?.start ?: shift.start
    }

    fun getAddressText(): String {
        val addr = shift.address
        return addr.toString("\n", true, true)
    }

    fun getShiftRangeText(): String {
        // With no entries this returns "" instead of using the fallback start.
        if (statusEntries.isEmpty()) return ""
        return DateTimeUtils.formatDate(getEarliestShiftStart(), 2) + " - " +
                DateTimeUtils.formatDate(getLatestShiftStart(), 2)
    }

    fun getDisplayName(): String {
        // Gives the first name, a space, the first letter of the last name and a period; an empty
        // last name gives "First .".
        return shift.client.firstName + ' ' + shift.client.lastName.take(1) + '.'
    }

    fun getLanguages() = shift.client.languages

    val petPreferenceLabels: MutableList<String?>
        get() {
            val pref: MutableList<String?> = ArrayList<String?>()
            // Keeps only labels that exactly match Pets, Dogs or Cats, in preference order and
            // including duplicates.
            for (p in shift.client.preferences) {
                val label = p.label
                if (Objects.equals(label, "Pets") || Objects.equals(
                        label,
                        "Dogs"
                    ) || Objects.equals(label, "Cats")
                ) pref.add(p.label)
            }
            return pref
        }

    val smokerLabels: List<String>
        get() {
            // Only the first Smokers label is taken, so the list holds zero or one item.
            val label = shift.client.preferences.firstOrNull { p -> p.label == "Smokers" }?.label
            return if (label == null) emptyList() else listOf(label)
        }

    fun isAgencyNameVisible(): Boolean {
        return agencyNameVisible
    }

    fun getAgencyInfo(): AgencyInfo {
        // The agency name stays null until additional data arrives.
        return AgencyInfo(this.additionalData?.agencyName, agencyNameVisible)
    }

    fun onSelectionRequested() {
        listener.onClientSelected(this)
    }

    override fun hasAdditionalData(): Boolean {
        return additionalData != null
    }

    override fun setListener(listener: ItemListener) {
        changeListener = listener
    }

    override fun updateAdditionalData(data: ShiftRecommendationAdditionalData, status: String?) {
        additionalData = data
        val shiftStatus = shift.status
        if (status != null && shiftStatus != status) shift = shift.copy(status = status)
        notifyChange()
    }

    fun getAdditionalData(): ShiftRecommendationAdditionalData? {
        return additionalData
    }

    override fun updateStatus(id: Int, status: String) {
        // Only the first entry with a matching id is changed; an unknown id is ignored and nothing
        // is notified.
        val data = statusEntries.stream().filter { s: ShiftData -> s.id == id }.findFirst().orElse(null)
        if (data != null) {
            // The state is saved before the change, so the listener fires only when the result
            // flips, for example when the last non-applied entry becomes applied.
            val allApplied = isAllApplied()
            data.status = status
            if (allApplied != isAllApplied()) changeListener?.onItemChanged(this)
            notifyChange()
        }
    }

    fun getOfferedCount(): String {
        // Counts entries whose status is offered or available and returns the count as text.
        return statusEntries.stream()
            .filter { entry: ShiftData -> entry.status == "offered" || entry.status == "available" }.count()
            .toString() + ""
    }

    fun addShift(newShift: ShiftRecommendation) {
        // A shift id already present is ignored, so adding the same shift twice does not change
        // the count.
        if (statusEntries.stream().anyMatch { s: ShiftData -> s.id == newShift.shiftId }) return

        statusEntries = statusEntries + ShiftData(newShift.shiftId, newShift.start, newShift.end, newShift.status)
        notifyChange()
    }

    override fun isAllApplied(): Boolean {
        // Stream allMatch is true for an empty stream, so an item with no entries counts as all
        // applied.
        return statusEntries.stream().allMatch { e: ShiftData -> e.status == "applied" }
    }

    override fun toString(): String {
        return "RecommendedClientData(" +
                "clientId=" + this.clientId +
                ", shift=" + this.shift +
                ", isSelected=" + this.selected +
                ", listener=" + this.listener +
                ", agencyNameVisible=" + this.agencyNameVisible + ')'
    }

    override fun hashCode(): Int {
        // This matches equals, which compares clientId only.
        return clientId
    }

    override fun equals(other: Any?): Boolean {
        return other is RecommendedClientData &&
                other.recommendedClientId == this.recommendedClientId
    }

    val travelMode: String?
        get() = additionalData?.travelTime?.results?.firstOrNull()?.travelMode

    interface ClientSelectionListener {
        fun onClientSelected(recommendedClient: RecommendedClientData)
    }
}
