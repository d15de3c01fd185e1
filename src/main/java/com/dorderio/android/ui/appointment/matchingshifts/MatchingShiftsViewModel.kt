/*
 * Drives a shift-matching screen that loads recommended shifts from the API, either for one
 * calendar day or grouped by client, and exposes them to a map view and a list view through
 * LiveData. A reload cancels any running fetch, clears the shared items list and starts a paged
 * fetch on an IO coroutine, which converts each page into list items and posts updates. Selecting
 * items splits them into map and list streams, and showing the first selected card may trigger a
 * one-time extra-data fetch and an analytics event. Filters are built from stored settings plus
 * the profile's agencies, and persisted before each reload.
 */
package com.dorderio.android.ui.appointment.matchingshifts

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiCallback
import ui.base.BaseViewModel
import com.dorderio.android.R
import com.dorderio.android.data.event.ShiftGroupIdUpdatedEvent
import com.dorderio.android.data.event.ShiftUpdatedEvent
import com.dorderio.android.data.model.Address
import com.dorderio.android.data.model.MatchingShiftFilter
import com.dorderio.android.data.model.MatchingShiftFilters
import com.dorderio.android.data.model.ShiftGroup
import com.dorderio.android.data.model.ShiftGroupRecommendation
import com.dorderio.android.data.model.ShiftRecommendation
import com.dorderio.android.data.model.ShiftRecommendationAdditionalData
import com.dorderio.android.data.remote.request.ShiftActionRequest
import com.dorderio.android.data.remote.response.ShiftGroupResponse
import com.dorderio.android.data.remote.response.ShiftRecommendationAdditionalResponse
import com.dorderio.android.data.remote.response.ShiftRecommendationsResponse
import com.dorderio.android.data.remote.response.ShiftResponse
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import fi.finlabs.android.lib.widget.materialcalendarview.CalendarDay
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import location.LocationUtils
import app.routing.Screen
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import app.shifts.DisplayMode
import app.shifts.Filter
import app.shifts.FilterCategory as FilterCategoryItem
import app.shifts.ListMode
import app.shifts.LoadingFlag
import app.shifts.MapUpdateRequest
import app.shifts.OneShotItemList
import app.shifts.RefreshController
import app.shifts.ShiftListItem
import shifts.SortableItem
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Also serves as the callback target for the shift, client and shift-group list items, so the taps
 * they report arrive here and become API calls, navigation and analytics events.
 */
class MatchingShiftsViewModel :
    BaseViewModel(),
    RecommendedShiftData.RecommendedShiftListener,
    RecommendedClientData.ClientSelectionListener,
    RecommendedShiftGroupData.RecommendedShiftGroupListener {

    /**
     * Last filter set built by loadFilters; fetchShifts reads its query parameters, and a null
     * value sends no filter parameters.
     */
    private var filters: MatchingShiftFilters? = null

    /**
     * Visible map region; while it is null, publishMapItems posts nothing.
     */
    private var mapBounds: LatLngBounds? = null
    /**
     * When true, reloadShifts skips showLoading so an open drawer is not covered.
     */
    private var drawerOpen = false

    /**
     * The running fetch coroutine, kept so that the next reload can cancel it before clearing
     * items.
     */
    private var pendingFetch: Job? = null
    val refreshState = RefreshController()

    var selectedDate: MutableLiveData<CalendarDay> = MutableLiveData(CalendarDay.today())
        private set
    val updateMap = MutableLiveData(MapUpdateRequest(false, false))
    val availableDates = MutableLiveData<List<CalendarDay>?>(null)
    private val viewCardState = MutableLiveData<AnalyticsEvent>()
    val analyticsEvents: LiveData<AnalyticsEvent>
        get() = viewCardState
    val filterCategories = MutableLiveData<List<FilterCategoryItem>>()

    /**
     * Shared by the IO fetch coroutine, which appends to it, and main-thread callers, which
     * iterate it; CopyOnWriteArrayList lets each iteration work on a snapshot while pages are
     * still being added.
     */
    val items = CopyOnWriteArrayList<ShiftListItem>()
    val selectedItems = MutableLiveData<List<ShiftListItem>>(ArrayList<ShiftListItem>())
    private val mapItems = MutableLiveData<List<ShiftListItem>>(ArrayList<ShiftListItem>())
    val mapItemsState: LiveData<List<ShiftListItem>> = mapItems

    private val mapShiftItems = MutableLiveData<List<ShiftListItem>>(ArrayList<ShiftListItem>())
    val mapShiftItemsState: LiveData<List<ShiftListItem>> = mapShiftItems

    private val listShiftItems = MutableLiveData<List<ShiftListItem>>(ArrayList<ShiftListItem>())
    val listShiftItemsState: LiveData<List<ShiftListItem>> = listShiftItems

    val listUpdates = MutableLiveData<OneShotItemList>()
    val syncState = MutableLiveData(LoadingFlag(false))

    /**
     * Shift ids reported as declined by onShiftUpdated; isShiftBookable keeps these shifts in
     * later reloads even though their status is declined.
     */
    private val declinedShiftIds: MutableList<Int> = ArrayList<Int>()

    /**
     * Shift ids whose extra data is being fetched, so that trackViewCards does not send a second
     * request for the same shift while one is in flight.
     */
    private val loadingClientIds: MutableList<Int> = ArrayList<Int>()

    private val loading = MutableLiveData(true)
    val loadingState: LiveData<Boolean> = loading

    val address = MutableLiveData<Address?>(null)

    var listMode: ListMode = ListMode.BY_CLIENT
        private set

    var displayMode: DisplayMode = DisplayMode.MAP
        private set

    private var hasMultipleAgencies = false

    init {

        // Splits every new selection into two streams: direct shift and group items go to the map
        // stream, client items go to the list stream.
        selectedItems.observeForever { itemList: List<ShiftListItem> ->
            // Each shift group is listed only once.
            val seenGroupIds: MutableSet<Int> = HashSet<Int>()

            val directShiftItems = itemList.filterIsInstance<RecommendedShiftData>()

            val groupItems = itemList.filterIsInstance<RecommendedShiftGroupData>()
            // Several items can share one group, one per shift in it; the filter keeps only the
            // first item per group id because Set.add returns false for a repeat. Example: group
            // ids 7, 7, 9 keep the first 7 and the 9.
            val dedupedGroupItems = groupItems
                .filter { data: RecommendedShiftGroupData ->
                    seenGroupIds.add(data.group.id)
                }

            val combinedItems: List<ShiftListItem> = directShiftItems + dedupedGroupItems
            // Every shift and group item must implement SortableItem, otherwise the cast in the
            // comparator throws.
            mapShiftItems.setValue(
                combinedItems
                    .sortedWith(compareBy<ShiftListItem> { (it as SortableItem).sortKey() })
                    .toMutableList(),
            )

            listShiftItems.setValue(
                itemList.filterIsInstance<RecommendedClientData>().toMutableList(),
            )
        }

        // Restores the address and available dates saved from an earlier session so the calendar
        // can be filled before the first fetch returns.
        val datesData = apiClient.matchingShiftsData
        if (datesData != null) {
            address.setValue(datesData.address)
            updateAvailableDates(datesData.availableDates)
        }

        val profile = apiClient.profile
        if (profile?.agencies != null) {
            // Passed to every item built later, so the value must be set here before any fetch
            // runs.
            hasMultipleAgencies = profile.agencies!!.size > 1
        }
    }

    /**
     * A group stays in the day list only in one of these four statuses; any other status,
     * including null, drops it.
     */
    private fun isGroupBookable(group: ShiftGroupRecommendation): Boolean {
        val status = group.status
        return status == "applied" ||
            status == "unapplied" ||
            status == "offered" ||
            status == "available"
    }

    /**
     * Same four statuses as for groups, plus declined shifts that this screen itself saw declined
     * during its lifetime.
     */
    private fun isShiftBookable(shift: ShiftRecommendation): Boolean {
        val status = shift.status
        return status == "applied" ||
            status == "unapplied" ||
            status == "offered" ||
            status == "available" ||
            (status == "declined" && declinedShiftIds.contains(shift.shiftId))
    }

    /**
     * Only client and direct-shift items produce a view event; group items are not tracked here.
     */
    private fun trackItemSelected(item: ShiftListItem) {
        if (item is RecommendedClientData) {
            trackEvent(
                R.string.analyticsEventName_CaregiverDrivenBookingShiftViewed,
                buildClientTrackingParams(item),
                listOf(AnalyticsProvider.SELDEVEL, AnalyticsProvider.MIXPANEL),
            )
        } else if (item is RecommendedShiftData) {
            trackEvent(
                R.string.analyticsEventName_CaregiverDrivenBookingDirectShiftViewed,
                buildShiftTrackingParams(item),
                listOf(AnalyticsProvider.SELDEVEL, AnalyticsProvider.MIXPANEL),
            )
        }
    }

    private fun trackEvent(
        eventId: Int,
        properties: Map<Int, AnalyticsParam>?,
        destinations: List<AnalyticsProvider>,
    ) {
        // Posts the event on the main thread because setValue must not be called off it. When
        // there are no properties, the event is built with its default properties.
        viewModelScope.launch(Dispatchers.Main) { this@MatchingShiftsViewModel.viewCardState.setValue(if (properties != null) AnalyticsEvent(eventId, properties, destinations) else AnalyticsEvent(eventId, providers = destinations)) }
    }

    /**
     * The shared entry point for every reload: ends any refresh indicator, cancels the previous
     * fetch, clears items and then fetches according to the list mode.
     */
    private fun reloadShifts(updateMap: MapUpdateRequest) {
        val wasRefreshing = refreshState.isRefreshing
        if (wasRefreshing) {
            refreshState.setRefreshing(false)
        }

        if (!drawerOpen) {
            showLoading()
        }

        // Cancelling first matters because the old coroutine checks isActive before applying each
        // page; without this it could append stale shifts to the list just cleared below.
        val fetch = pendingFetch
        if (fetch != null && fetch.isActive) {
            pendingFetch?.cancel()
        }

        loading.setValue(true)
        items.clear()
        syncState.setValue(LoadingFlag(true))

        when (listMode) {
            ListMode.BY_DAY -> {
                // Day mode asks for the selected day from 00:00:00 to 23:59:59. Dates are also
                // requested whenever availableDates is null, as it is after applyFilters.
                val selectedDate = selectedDate.value

                fetchShifts(
                    startDate = formatDateTime(selectedDate?.date, 0, 0, 0),
                    endDate = formatDateTime(this@MatchingShiftsViewModel.selectedDate.value?.date, 23, 59, 59),
                    getDates = availableDates.value == null,
                    byClient = false,
                    updateMap = updateMap,
                )
            }

            // Client mode sends no date range and lets the server return shifts across all days.
            ListMode.BY_CLIENT -> fetchShifts(
                startDate = null,
                endDate = null,
                getDates = availableDates.value == null,
                byClient = true,
                updateMap = updateMap,
            )
        }
    }

    /**
     * Keeps only items whose position lies in the current map bounds. Uses postValue because it
     * runs both on the main thread and from the IO fetch coroutine.
     */
    private fun publishMapItems() {
        val bounds = mapBounds ?: return

        val filteredItems: List<ShiftListItem> = items.filter { item -> bounds.contains(item.position) }

        // Day mode applies the same group dedup and sort order as the selection observer; client
        // mode posts the bounded items unchanged.
        if (listMode == ListMode.BY_DAY) {
            val directShiftItems = filteredItems.filterIsInstance<RecommendedShiftData>()
            val seenGroupIds: MutableSet<Int> = HashSet<Int>()
            val dedupedGroups = filteredItems
                .filterIsInstance<RecommendedShiftGroupData>()
                .filter { data: RecommendedShiftGroupData ->
                    seenGroupIds.add(data.group.id)
                }
            val combinedItems: List<ShiftListItem> = directShiftItems + dedupedGroups
            val sorted = combinedItems
                .sortedWith(compareBy<ShiftListItem> { (it as SortableItem).sortKey() })
            mapItems.postValue(sorted)
            return
        }

        mapItems.postValue(filteredItems)
    }

    /**
     * Rebuilds the selection from each item's own isSelected flag; setValue requires the main
     * thread, and the init observer reacts to the new list.
     */
    private fun updateSelectionState() {
        selectedItems.setValue(items.filter { item -> item.isSelected }.toMutableList())
    }

    /**
     * Turns one response page into shift and group items for the day view, skipping any already
     * present from earlier pages. Returns the map request still pending, which is reset once items
     * have been added.
     */
    private fun applyShiftsWithDate(
        response: ShiftRecommendationsResponse,
        newDate: Date?,
        updateMap: MapUpdateRequest,
    ): MapUpdateRequest {
        var updateMap = updateMap
        var start: DateTime? = null

        var end: DateTime? = null

        // The range starts at newDate converted to UTC and ends at 23:59:59 of that UTC day; when
        // newDate is null, both bounds stay null and isWithinRange lets every shift through.
        if (newDate != null) {
            val dateTime = DateTime(newDate).withZone(DateTimeZone.UTC)
            start = dateTime

            end = dateTime.withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59)
        }

        // Ids already in items, so a shift repeated on a later page is not added twice; the map
        // step also adds each accepted id to catch repeats within this page.
        val existingShiftIds = items
            .filterIsInstance<RecommendedShiftData>()
            .map { item -> item.recommendation.shiftId }
            .toHashSet()

        val existingGroupKeys = items
            .filterIsInstance<RecommendedShiftGroupData>()
            .map { item -> item.getKey() }
            .toHashSet()

        val newShiftItems = response.availableShifts
            .filter { recommendation ->
                !existingShiftIds.contains(recommendation.shiftId) &&
                    isShiftBookable(recommendation) &&
                    isWithinRange(DateTime(recommendation.start), start, end)
            }
            .map { recommendation ->
                existingShiftIds.add(recommendation.shiftId)
                RecommendedShiftData(
                    recommendation,
                    false,
                    this,
                    hasMultipleAgencies,
                )
            }
            .toMutableList<ShiftListItem>()

        // A group is only included if its earliest shift lies within the date range.
        val newGroups = response.groups?.let { groups ->
            val filteredGroups = groups
                .filter { group ->
                    if (!isGroupBookable(group)) {
                        return@filter false
                    }
                    // The group is checked only by its earliest shift start; a group with no
                    // shifts is dropped.
                    val earliest = group.shifts
                        .minByOrNull { it.start }
                    earliest != null && isWithinRange(earliest.start, start, end)
                }

            // Builds one item per shift in each accepted group, keyed by group id and shift id, so
            // a group with three shifts yields three items that all share the same group.
            val result = ArrayList<RecommendedShiftGroupData>()
            for (group in filteredGroups) {
                for (shift in group.shifts) {
                    val compositeKey = RecommendedShiftGroupData.CompositeKey(group.id, shift.shiftId)
                    if (!existingGroupKeys.contains(compositeKey)) {
                        val groupData = RecommendedShiftGroupData(
                            group,
                            shift,
                            false,
                            this,
                            hasMultipleAgencies,
                        )
                        result.add(groupData)
                        existingGroupKeys.add(groupData.getKey())
                    }
                }
            }
            result.toMutableList()
        } ?: ArrayList<RecommendedShiftGroupData>()

        // Combine shifts and groups
        newShiftItems.addAll(newGroups)

        items.addAll(newShiftItems)

        // Update UI
        if (newShiftItems.size > 0) {
            val currentUpdates = listUpdates.value
            // Adds to the pending one-shot list if it still holds items; otherwise posts a new
            // one-shot list for the view to consume.
            if (currentUpdates?.takeItems() != null) {
                listUpdates.getValue()?.addItems(newShiftItems)
            } else {
                listUpdates.postValue(OneShotItemList(newShiftItems))
            }

            // The map request is posted only for the first page that adds items; the reset request
            // returned below makes later pages skip it.
            if (updateMap.shouldUpdate()) {
                this.updateMap.postValue(updateMap)
            }
            updateMap = MapUpdateRequest(false, false)
        }

        return updateMap
    }

    /**
     * Both bounds are strict: with start at 00:00:00, a shift starting exactly at 00:00:00 falls
     * outside. A missing bound disables the check.
     */
    private fun isWithinRange(dateTime: DateTime, start: DateTime?, end: DateTime?): Boolean {
        return start == null || end == null || dateTime.isAfter(start) && dateTime.isBefore(end)
    }

    /**
     * Groups recommendations by client id. A page may add shifts to a client item created by an
     * earlier page; only client items new in this page are added to items and to listUpdates.
     */
    private fun applyShiftsByClient(
        response: ShiftRecommendationsResponse,
        updateMap: MapUpdateRequest,
    ): MapUpdateRequest {
        var updateMap = updateMap
        // Indexes the client items that already exist so a later page extends them instead of
        // creating a duplicate card.
        val existingByClientId = LinkedHashMap<Int, RecommendedClientData>()
        for (item in items.filterIsInstance<RecommendedClientData>()) {
            existingByClientId.put(item.recommendedClientId, item)
        }

        val newClientGroups = ArrayList<RecommendedClientData>()
        for (recommendation in response.availableShifts) {
            val clientId = recommendation.client.id
            val clientData = existingByClientId.get(clientId) ?: newClientGroups
                .firstOrNull { item -> item.recommendedClientId == clientId }

            if (clientData != null) {
                clientData.addShift(recommendation)
            } else {
                // The new card is built from its first recommendation and is then given the same
                // recommendation through addShift, the same call used for existing cards.
                val newClientData = RecommendedClientData(
                    clientId,
                    recommendation,
                    false,
                    this,
                    hasMultipleAgencies,
                )
                newClientData.addShift(recommendation)
                newClientGroups.add(newClientData)
            }
        }

        items.addAll(newClientGroups)

        if (newClientGroups.isNotEmpty()) {
            val currentUpdates = listUpdates.value
            if (currentUpdates?.takeItems() != null) {
                listUpdates.getValue()?.addItems(newClientGroups)
            } else {
                listUpdates.postValue(OneShotItemList(newClientGroups.toMutableList<ShiftListItem>()))
            }

            if (updateMap.shouldUpdate()) {
                this.updateMap.postValue(updateMap)
            }
            updateMap = MapUpdateRequest(false, false)
        }

        return updateMap
    }

    /**
     * Collects per-client analytics properties; travel properties are added only when the client's
     * extra data has at least one travel result.
     */
    private fun buildClientTrackingParams(item: RecommendedClientData): Map<Int, AnalyticsParam> {
        val properties = LinkedHashMap<Int, AnalyticsParam>()
        properties.put(R.string.analyticsParamName_CaregiverDrivenBookingNumberShiftsOffered, AnalyticsParam.AnalyticsIdProperty(item.getOfferedCount()))
        // Counts calendar days from the earliest to the latest shift start, inclusive: starts on
        // the first and third day of a month give daysBetween 2, plus 1, so 3.
        properties.put(
            R.string.analyticsParamName_CaregiverDrivenBookingNumberClientAvailabilityDays,
            AnalyticsParam.AnalyticsIdProperty(
                (
                    Days.daysBetween(
                        item.getEarliestShiftStart().toLocalDate(),
                        item.getLatestShiftStart().toLocalDate(),
                    ).days + 1
                ),
            ),
        )
        properties.put(
            R.string.analyticsParamName_CaregiverDrivenBookingPreferredLanguages,
            AnalyticsParam.AnalyticsIdProperty(item.shift.client.languages.map { language -> language.name }),
        )
        properties.put(R.string.analyticsParamName_CaregiverDrivenBookingPetsInHouse, AnalyticsParam.AnalyticsIdProperty(item.petPreferenceLabels.isNotEmpty()))
        properties.put(R.string.analyticsParamName_CaregiverDrivenBookingSmokingAllowed, AnalyticsParam.AnalyticsIdProperty(item.smokerLabels.isNotEmpty()))

        val firstResult = item.getAdditionalData()?.travelTime?.results?.firstOrNull()
        if (firstResult != null) {
            properties.put(
                R.string.analyticsParamName_CaregiverDrivenBookingDrivingETASource,
                AnalyticsParam.AnalyticsIdProperty(firstResult.duration?.value ?: "unknown"),
            )
            properties.put(R.string.analyticsParamName_CaregiverDrivenBookingDrivingMileageSource, AnalyticsParam.AnalyticsIdProperty(firstResult.travelMode ?: "unknown"))
        }

        return properties
    }

    /**
     * Sets the time of day on a default-time-zone Calendar and formats it with a fixed pattern in
     * the US locale; a null date yields null, which then leaves that end of the range unset in the
     * request.
     */
    private fun formatDateTime(date: Date?, hour: Int, minute: Int, second: Int): String? {
        if (date != null) {
            val calendar = Calendar.getInstance()
            calendar.setTime(date)
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, second)
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            return dateFormat.format(calendar.getTime())
        }
        return null
    }

    /**
     * Turns the selected options of each known filter category into analytics properties. Returns
     * null when there are no categories, and trackEvent then sends the event without properties.
     */
    private fun buildFilterParams(): Map<Int, AnalyticsParam>? {
        val filterCategories = filterCategories.value ?: return null

        val properties = LinkedHashMap<Int, AnalyticsParam>()
        for (category in filterCategories) {
            when (category.category) {
                "FILTER_CATEGORY_GENDER" -> {
                    val selectedGenders = category.preferences
                        .filter { filter: Filter -> filter.isSelected }
                        .map { filter: Filter -> filter.value }

                    properties.put(R.string.analyticsParamName_CaregiverDrivenBookingClientPreferredProviderGender, AnalyticsParam.AnalyticsIdProperty(selectedGenders))
                }

                "FILTER_CATEGORY_AGENCIES" -> {
                    // Agencies are reported by label, while the other categories report their
                    // option value.
                    val selectedAgencies = category.preferences
                        .filter { filter: Filter -> filter.isSelected }
                        .map { filter: Filter -> filter.label }

                    properties.put(R.string.analyticsParamName_CaregiverDrivenBookingProviderAgency, AnalyticsParam.AnalyticsIdProperty(selectedAgencies))
                }

                "FILTER_CATEGORY_HOME_ENVIRONMENT" -> {
                    val selectedOptions = category.preferences
                        .filter { filter: Filter -> filter.isSelected }
                        .map { filter: Filter -> filter.value }

                    properties.put(R.string.analyticsParamName_CaregiverDrivenBookingHomeEnvironment, AnalyticsParam.AnalyticsIdProperty(selectedOptions))
                }

                "FILTER_CATEGORY_SCHEDULE" -> {
                    val selectedOptions = category.preferences
                        .filter { filter: Filter -> filter.isSelected }
                        .map { filter: Filter -> filter.value }

                    properties.put(R.string.analyticsParamName_CaregiverDrivenBookingScheduleChoice, AnalyticsParam.AnalyticsIdProperty(selectedOptions))
                }
            }
        }

        return properties
    }

    /**
     * Rebuilds the filter categories from stored filters and the profile's agencies, then
     * optionally reloads shifts. The agency category appears only when at least two agencies are
     * visible for shift booking.
     */
    fun loadFilters(reloadAfter: Boolean = false) {
        var filters = apiClient.filters

        val agencies = ArrayList<Filter>()
        val profile = apiClient.profile

        val visibleAgencies = profile?.agencies
            ?.filter { agency -> agency.isCaregiverDrivenShiftBookingVisible }

        // With fewer than two visible agencies, stored agency selections are cleared and saved, so
        // no agency parameter narrows later requests.
        if (visibleAgencies == null || visibleAgencies.size < 2) {
            if (filters.agencies.isNotEmpty()) {
                filters = filters.copy(agencies = emptyList())
                apiClient.updateFilters(filters)
            }
        } else {
            for (agency in visibleAgencies) {
                // Agency ids are compared as strings against stored filter values. An agency with
                // no stored entry defaults to selected; for example, a newly added agency 5 shows
                // as checked.
                val existingAgency = filters.agencies.firstOrNull { filter: MatchingShiftFilter -> "" + agency.id == filter.value }

                val checked = existingAgency?.selected ?: true
                agencies.add(Filter("" + agency.id, checked, agency.name, agency.logoUrl))
            }
        }

        val filterCategories = ArrayList<FilterCategoryItem>()

        if (!agencies.isEmpty()) {
            filterCategories.add(FilterCategoryItem("FILTER_CATEGORY_AGENCIES", agencies))
        }

        val genders = filters.genders
            .map { option: MatchingShiftFilter -> Filter(option.value, option.selected) }

        filterCategories.add(FilterCategoryItem("FILTER_CATEGORY_GENDER", genders))

        val scheduleOptions = filters.schedule
            .map { option: MatchingShiftFilter -> Filter(option.value, option.selected) }

        filterCategories.add(FilterCategoryItem("FILTER_CATEGORY_SCHEDULE", scheduleOptions))

        val homeEnvironmentOptions = filters.homeEnvironment
            .map { option: MatchingShiftFilter -> Filter(option.value, option.selected) }

        filterCategories.add(FilterCategoryItem("FILTER_CATEGORY_HOME_ENVIRONMENT", homeEnvironmentOptions))

        // The merged filters are kept here for fetchShifts, and the categories are posted to the
        // view.
        this.filters = filters
        this.filterCategories.postValue(filterCategories)

        if (reloadAfter) {
            reloadShifts(MapUpdateRequest(true, true))
        }
    }

    /**
     * Converts one UI category back into stored filter entries; a missing category gives an empty
     * list.
     */
    private fun getFilterSelections(category: String): List<MatchingShiftFilter> {
        val filterCategories = filterCategories.value
        if (filterCategories != null) {
            val match = filterCategories
                .firstOrNull { item: FilterCategoryItem -> item.category == category }

            if (match != null && match.preferences != null) {
                return match.preferences
                    .map { p: Filter -> MatchingShiftFilter(p.value, p.isSelected) }
            }
        }
        return emptyList()
    }

    /**
     * Runs a paged fetch on an IO coroutine that is not tied to the ViewModel scope; cancellation
     * comes only from reloadShifts through pendingFetch.
     */
    private fun fetchShifts(
        startDate: String?,
        endDate: String?,
        getDates: Boolean?,
        byClient: Boolean,
        updateMap: MapUpdateRequest,
    ) {
        // Any exception thrown in the fetch ends the whole paged loop; the handler hides loading,
        // posts the error and clears the loading flag.
        val errorHandler = CoroutineExceptionHandler { _, error: Throwable ->
            this@MatchingShiftsViewModel.hideLoadingAsync()
            this@MatchingShiftsViewModel.postError(error)
            this@MatchingShiftsViewModel.refreshState.setRefreshing(true)
            this@MatchingShiftsViewModel.loading.postValue(false)
        }

        pendingFetch = CoroutineScope(Dispatchers.IO)
            .launch(errorHandler) {
                var mapUpdate = updateMap
                var firstAvailableDate: Date? = null
                var nextPage: String? = null

                // Each pass fetches one page, applies it to items and reads the next page token;
                // the loop stops on a null or empty token or once the coroutine is cancelled.
                do {
                    val response = if (nextPage == null) {
                        // The day view loads the whole range while the available dates are fetched.
                        val skipDateRange = getDates == true && listMode == ListMode.BY_DAY
                        apiClient.getShiftRecommendations(
                            filters?.getQueryParamForCategory(MatchingShiftFilters.FilterCategory.AGENCIES),
                            filters?.getQueryParamForCategory(MatchingShiftFilters.FilterCategory.GENDERS),
                            filters?.getQueryParamForCategory(MatchingShiftFilters.FilterCategory.SCHEDULE),
                            filters?.getQueryParamForCategory(MatchingShiftFilters.FilterCategory.HOME_ENVIRONMENT),
                            if (skipDateRange) null else startDate,
                            if (skipDateRange) null else endDate,
                            null,
                            getDates,
                            TimeZone.getDefault().getID(),
                            byClient,
                        )
                    } else {
                        // Follow-up pages only need the page token.
                        apiClient.getShiftRecommendations(
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            nextPage,
                            false,
                            null,
                            null,
                        )
                    }

                    // Only responses that carry dates change firstAvailableDate; if none do, it
                    // stays null and day mode keeps every shift from the response.
                    val responseDates = response.availableDates
                    if (responseDates != null) {
                        firstAvailableDate = updateAvailableDates(responseDates)
                    }

                    // A fetch cancelled by a newer reload skips applying its page, so the fresh
                    // list gets no stale items.
                    if (isActive) {
                        // The returned request replaces mapUpdate, so after one page has added
                        // items the later pages no longer post a map update.
                        mapUpdate = when (listMode) {
                            ListMode.BY_CLIENT -> applyShiftsByClient(response, mapUpdate)

                            ListMode.BY_DAY -> applyShiftsWithDate(
                                response,
                                firstAvailableDate,
                                mapUpdate,
                            )
                        }
                    }

                    if (displayMode == DisplayMode.LIST) {
                        publishMapItems()
                    }

                    // Loading is cleared after the first page, so the view can show results while
                    // later pages arrive.
                    hideLoadingAsync()
                    loading.postValue(false)

                    nextPage = response.nextPage
                } while (nextPage != null && !nextPage.isEmpty() && isActive)
            }
    }

    /**
     * Collects per-shift analytics properties, with travel data added only when the extra data has
     * a travel result.
     */
    private fun buildShiftTrackingParams(item: RecommendedShiftData): Map<Int, AnalyticsParam> {
        val properties = LinkedHashMap<Int, AnalyticsParam>()
        properties.put(R.string.analyticsParamName_CaregiverDrivenBookingShiftId, AnalyticsParam.AnalyticsIdProperty(item.recommendation.shiftId))
        properties.put(R.string.analyticsParamName_CaregiverDrivenBookingShiftStart, AnalyticsParam.AnalyticsIdProperty(item.recommendation.start.toString()))
        properties.put(R.string.analyticsParamName_CaregiverDrivenBookingShiftEnd, AnalyticsParam.AnalyticsIdProperty(item.recommendation.end.toString()))
        properties.put(R.string.analyticsParamName_CaregiverDrivenBookingNumberAppliedCaregivers, AnalyticsParam.AnalyticsIdProperty(item.recommendation.numOfAppliedCgs))
        properties.put(R.string.analyticsParamName_CaregiverDrivenBookingNumberShiftsOffered, AnalyticsParam.AnalyticsIdProperty(item.getOpenRelatedShiftCount()))
        // Shift length in hours
        val durationHours = org.joda.time.Duration(item.recommendation.start, item.recommendation.end).standardMinutes / 60.0
        properties.put(R.string.analyticsParamName_CaregiverDrivenBookingShiftDurationHours, AnalyticsParam.AnalyticsIdProperty(durationHours))

        val firstResult = item.getAdditionalData()?.travelTime?.results?.firstOrNull()
        if (firstResult != null) {
            properties.put(
                R.string.analyticsParamName_CaregiverDrivenBookingDrivingETASource,
                AnalyticsParam.AnalyticsIdProperty(firstResult.duration?.value ?: "unknown"),
            )
            properties.put(R.string.analyticsParamName_CaregiverDrivenBookingDrivingMileageSource, AnalyticsParam.AnalyticsIdProperty(firstResult.travelMode ?: "unknown"))
        }

        return properties
    }

    /**
     * For each item with a shift id, fetches its extra data once and, when asked, tracks a view
     * event for the first item. The event waits for the fetch when data is missing; otherwise it
     * is sent right away.
     */
    fun trackViewCards(items: List<ShiftListItem>, sendViewCardEvent: Boolean = false) {
        val itemCount = items.size
        for (i in 0..<itemCount) {
            val item = items.get(i)

            val shiftId = item.getShiftId()

            if (shiftId == null) {
                continue
            }

            // A shift id that is already loading, or an item that already has extra data, is not
            // fetched again.
            val id = shiftId.toInt()
            if (!item.hasAdditionalData() && !loadingClientIds.contains(id)) {
                loadingClientIds.add(id)
                val isTrackingFirst = i == 0
                val finalItem = item
                apiClient.fetchShiftAdditionalData(
                    id,
                    createObserver(
                        object : ApiCallback<ShiftRecommendationAdditionalResponse>() {
                            override fun onError(e: Throwable) {
                                loadingClientIds.remove(id)
                                // Logs and posts the failure only while error2 holds no value.
                                if (error2.value == null) {
                                    logAndPostError(e)
                                }
                            }

                            override fun onSuccess(response: ShiftRecommendationAdditionalResponse) {
                                // Related shifts are copied with status set to available before
                                // being stored on the item.
                                val additionalData = ShiftRecommendationAdditionalData(
                                    response.travelTimes.firstOrNull(),
                                    response.relatedShifts
                                        .map { shift -> shift.copy(status = "available") }
                                        .toMutableList(),
                                    response.agency.name,
                                )

                                finalItem.updateAdditionalData(additionalData, response.shift.status)
                                loadingClientIds.remove(id)

                                // Other items of the same group that still lack data receive the
                                // same data, so one fetch fills every card of that group.
                                if (finalItem is RecommendedShiftGroupData) {
                                    val groupItem = finalItem

                                    val sameGroupItems = this@MatchingShiftsViewModel.items
                                        .filterIsInstance<RecommendedShiftGroupData>()
                                        .filter { otherItem -> otherItem.group.id == groupItem.group.id && !otherItem.hasAdditionalData() }

                                    val sameGroupItemCount = sameGroupItems.size
                                    for (j in 0..<sameGroupItemCount) {
                                        val sameGroupItem = sameGroupItems.get(j)
                                        sameGroupItem.updateAdditionalData(additionalData, response.shift.status)
                                    }
                                }

                                // isTrackingFirst was captured before the request, so the event is
                                // sent only for the item at index 0 and only after its data has
                                // arrived.
                                if (sendViewCardEvent && isTrackingFirst) {
                                    trackItemSelected(finalItem)
                                }
                            }
                        },
                    ),
                )
            } else if (sendViewCardEvent && i == 0) {
                trackItemSelected(item)
            }
        }
    }

    /**
     * Saves the new dates with the stored screen data, posts them to the calendar and returns the
     * date that day mode should filter by.
     */
    private fun updateAvailableDates(dates: List<Date>): Date? {
        val datesData = apiClient.matchingShiftsData
        apiClient.saveMatchingShiftsData(datesData?.copy(dates))

        val newAvailableDates = ArrayList<CalendarDay>()
        val calendar = Calendar.getInstance()
        for (date in dates) {
            calendar.setTime(date)
            newAvailableDates.add(CalendarDay.from(calendar))
        }
        availableDates.postValue(newAvailableDates)

        // Move the selection to the first available date if the selected one is not available
        if (!dates.isEmpty() && !dates.contains(selectedDate.value?.date)) {
            val firstDate = newAvailableDates.first()
            selectedDate.postValue(firstDate)
            // Returns the new date directly because postValue has not yet updated
            // selectedDate.value when this runs.
            return firstDate.date
        }

        return selectedDate.value?.date
    }

    /**
     * Returns at most 10 item positions, the closest ones to the given position, or the first 10
     * in list order when no position is given.
     */
    fun getPositionsNear(position: LatLng?): List<LatLng> {
        if (position != null) {
            return items
                .sortedWith(compareBy<ShiftListItem> { item -> LocationUtils.distanceBetween(item.position, position) })
                .map { item -> item.position }
                .take(10)
                .toMutableList()
        }

        return items
            .map { item -> item.position }
            .take(10)
            .toMutableList()
    }

    /**
     * Clears the selection before switching; switching to the list view also publishes the items
     * inside the current bounds.
     */
    fun toggleMapListMode() {
        clearSelection()
        if (displayMode == DisplayMode.MAP) {
            displayMode = DisplayMode.LIST
            publishMapItems()
        } else {
            this.displayMode = DisplayMode.MAP
        }
    }

    fun clearSelection() {
        for (item in items) {
            if (item.isSelected) {
                item.setSelected(false)
            }
        }
        updateSelectionState()
    }

    /**
     * Makes the selection exactly the given items that are also in this.items; given items not in
     * the list are ignored.
     */
    fun selectItems(items: List<ShiftListItem>) {
        for (item in this.items) {
            if (items.contains(item)) {
                item.setSelected(true)
            } else if (item.isSelected) {
                item.setSelected(false)
            }
        }
        updateSelectionState()

        // In client mode, the first given item gets its extra data loaded and a view event
        // tracked.
        if (listMode == ListMode.BY_CLIENT) {
            trackViewCards(
                items.take(1),
                true,
            )
        }
    }

    /**
     * Persists the filters built from the UI, rebuilds the categories from storage, clears
     * availableDates so the reload requests dates again, then reloads and tracks.
     */
    fun applyFilters() {
        val filters = MatchingShiftFilters(
            getFilterSelections("FILTER_CATEGORY_AGENCIES"),
            getFilterSelections("FILTER_CATEGORY_GENDER"),
            getFilterSelections("FILTER_CATEGORY_SCHEDULE"),
            getFilterSelections("FILTER_CATEGORY_HOME_ENVIRONMENT"),
        )
        apiClient.updateFilters(filters)

        loadFilters()
        availableDates.setValue(null)
        reloadShifts(MapUpdateRequest(true, true))

        // buildFilterParams reads filterCategories.value, which the postValue in loadFilters has
        // not yet replaced, so the categories as the user set them are tracked.
        trackEvent(
            R.string.analyticsEventName_CaregiverDrivenBookingFiltered,
            buildFilterParams(),
            listOf(AnalyticsProvider.MIXPANEL),
        )
    }

    /**
     * Resets each filter in place, then sets the same list again so that observers are notified.
     */
    fun resetFilterSelections() {
        filterCategories.value?.let { filterCategories ->
            for (category in filterCategories) {
                for (filter in category.preferences) {
                    filter.reset()
                }
            }

            this.filterCategories.setValue(filterCategories)
        }
    }

    /**
     * A null bounds value is stored, and publishing then posts nothing until the bounds are set
     * again.
     */
    fun setMapBounds(mapBounds: LatLngBounds?) {
        this.mapBounds = mapBounds
        if (displayMode == DisplayMode.LIST) {
            publishMapItems()
        }
    }

    fun setListMode(mode: ListMode, updateMap: MapUpdateRequest) {
        this.listMode = mode
        reloadShifts(updateMap)
    }

    fun setDrawerOpen(drawerOpen: Boolean) {
        this.drawerOpen = drawerOpen
    }

    /**
     * The date is set with setValue before the reload, so reloadShifts reads the new date for its
     * range.
     */
    fun setSelectedDate(date: CalendarDay, reload: Boolean = true) {
        selectedDate.setValue(date)
        if (reload) {
            reloadShifts(MapUpdateRequest(true, true))
        }
    }

    /**
     * Fetches the group and then opens the shift-group screen; the response itself is not used
     * here.
     */
    override fun onDetailsClicked(data: RecommendedShiftGroupData) {
        showLoading()
        apiClient.fetchShiftGroup(
            data.group.id,
            createObserver(
                object : ApiCallback<ShiftGroupResponse>() {
                    override fun onError(e: Throwable) {
                        hideLoading()
                        logAndPostError(e)
                    }

                    override fun onSuccess(group: ShiftGroupResponse) {
                        hideLoading()
                        navigateToNextActivity(Screen.SHIFT_GROUP)
                    }
                },
            ),
        )
    }

    /**
     * Marks the card as loading until the action call finishes, whether it succeeds or fails.
     */
    override fun onSelectionToggled(data: RecommendedShiftData, request: Boolean) {
        data.setLoading(true)

        val callback = createObserver(
            object : ApiCallback<ShiftResponse>() {
                override fun onError(e: Throwable) {
                    data.setLoading(false)
                    logAndPostError(e)
                }

                override fun onSuccess(res: ShiftResponse) {
                    data.setLoading(false)
                }
            },
        )

        // The action is a release unless the shift is available or unapplied; for example, an
        // applied or offered shift is released.
        val release = !(
            data.recommendation.status == "available" ||
                data.recommendation.status == "unapplied"
            )

        // A request goes through performShiftAction and tracks a selected event; otherwise
        // submitShiftAction runs and tracks an attempted event.
        if (request) {
            apiClient.performShiftAction(
                data.recommendation.shiftId,
                ShiftActionRequest(release, "CaregiverDrivenShiftBooking"),
                callback,
            )
            trackEvent(
                R.string.analyticsEventName_CaregiverDrivenBookingDirectShiftSelected,
                buildShiftTrackingParams(data),
                listOf(AnalyticsProvider.SELDEVEL, AnalyticsProvider.MIXPANEL),
            )
        } else {
            apiClient.submitShiftAction(
                data.recommendation.shiftId,
                ShiftActionRequest(release, "CaregiverDrivenShiftBooking"),
                callback,
            )
            trackEvent(
                R.string.analyticsEventName_CaregiverDrivenBookingDirectShiftAttempted,
                buildShiftTrackingParams(data),
                listOf(AnalyticsProvider.MIXPANEL),
            )
        }
    }

    /**
     * Opens the multi-shift screen when the response lists related shifts, otherwise the single
     * appointment screen.
     */
    override fun onInfoRequested(data: RecommendedShiftData) {
        showLoading()
        apiClient.fetchShiftDetails(
            data.recommendation.shiftId,
            true,
            true,
            true,
            true,
            false,
            createObserver(
                object : ApiCallback<ShiftResponse>() {
                    override fun onError(e: Throwable) {
                        hideLoading()
                        logAndPostError(e)
                    }

                    override fun onSuccess(res: ShiftResponse) {
                        hideLoading()
                        if (res.relatedShifts.size > 0) {
                            navigateToNextActivity(Screen.MULTISHIFT)
                        } else {
                            navigateToNextActivity(Screen.APPOINTMENT)
                        }
                    }
                },
            ),
        )
    }

    /**
     * Loads details for the client's earliest status entry, or for the card's own shift when there
     * are no entries.
     */
    override fun onClientSelected(data: RecommendedClientData) {
        showLoading()
        val firstShift = data.statusEntries
            .minByOrNull { entry -> entry.start }

        val shiftId = if (firstShift != null) firstShift.id else data.shift.shiftId
        apiClient.fetchShiftDetails(
            shiftId,
            true,
            true,
            true,
            true,
            false,
            createObserver(
                object : ApiCallback<ShiftResponse>() {
                    override fun onError(e: Throwable) {
                        hideLoading()
                        logAndPostError(e)
                    }

                    override fun onSuccess(res: ShiftResponse) {
                        hideLoading()
                        navigateToNextActivity(Screen.MULTISHIFT)
                    }
                },
            ),
        )
        trackEvent(
            R.string.analyticsEventName_CaregiverDrivenBookingShiftDetailsViewed,
            buildClientTrackingParams(data),
            listOf(AnalyticsProvider.SELDEVEL, AnalyticsProvider.MIXPANEL),
        )
    }

    /**
     * Every activation reloads with a full map update.
     */
    override fun onActive() {
        reloadShifts(MapUpdateRequest(true, true))
    }

    /**
     * Deactivation runs the same reload as activation.
     */
    override fun onInactive() {
        onActive()
    }

    /**
     * Failures are ignored, so an event whose group cannot be fetched leaves the cards unchanged.
     */
    fun onShiftGroupIdUpdated(event: ShiftGroupIdUpdatedEvent) {
        apiClient.fetchShiftGroup(
            event.shiftGroupId,
            createObserver(
                object : ApiCallback<ShiftGroupResponse>() {
                    override fun onError(e: Throwable) {}

                    override fun onSuccess(response: ShiftGroupResponse) {
                        updateShiftGroup(response.shiftGroup)
                    }
                },
            ),
        )
    }

    /**
     * Pushes the new status to every item of the matching group; a null status changes nothing.
     */
    fun updateShiftGroup(shiftGroup: ShiftGroup) {
        val newStatus = shiftGroup.status

        if (newStatus != null) {
            val groupItems = items.filterIsInstance<RecommendedShiftGroupData>()
            for (item in groupItems.filter { item: RecommendedShiftGroupData -> item.group.id == shiftGroup.id }) {
                item.updateStatus(shiftGroup.id, newStatus)
            }
        }
    }

    /**
     * Declined ids are recorded before updating the items, so later reloads keep these shifts
     * bookable. Each item receives the update and checks the shift id itself.
     */
    fun onShiftUpdated(event: ShiftUpdatedEvent) {
        val newStatus = event.status
        if (newStatus != null) {
            if (newStatus == "declined" && !declinedShiftIds.contains(event.shiftId)) {
                declinedShiftIds.add(event.shiftId)
            }

            for (item in items) {
                item.updateStatus(event.shiftId, newStatus)
            }
        }
    }

    /**
     * Same details fetch as onInfoRequested but with the first flag false, and it always opens the
     * appointment screen.
     */
    override fun onDetailsRequested(data: RecommendedShiftData) {
        showLoading()
        apiClient.fetchShiftDetails(
            data.recommendation.shiftId,
            false,
            true,
            true,
            true,
            false,
            createObserver(
                object : ApiCallback<ShiftResponse>() {
                    override fun onError(e: Throwable) {
                        hideLoading()
                        logAndPostError(e)
                    }

                    override fun onSuccess(res: ShiftResponse) {
                        hideLoading()
                        navigateToNextActivity(Screen.APPOINTMENT)
                    }
                },
            ),
        )
        trackEvent(
            R.string.analyticsEventName_CaregiverDrivenBookingShiftSelected,
            buildShiftTrackingParams(data),
            listOf(AnalyticsProvider.SELDEVEL, AnalyticsProvider.MIXPANEL),
        )
    }

    /**
     * True when any filter in any category reports a change; with no categories it returns false.
     */
    fun hasChangedFilters(): Boolean {
        val filterCategories = filterCategories.value ?: return false
        return filterCategories.any { category -> category.preferences.any { filter -> filter.isChanged } }
    }
}
