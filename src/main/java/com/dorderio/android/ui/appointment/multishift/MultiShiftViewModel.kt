/*
 * Drives a screen that lists one main shift with its related shifts inside a window of whole
 * weeks, and submits apply or decline actions for them as a group. A shift response, fetched in
 * onActive or taken from the client's cache in loadShift, goes through applyShiftResponse. That
 * method fills state, sets firstStart and currentStart and publishes the displayed items.
 * loadEarlierShifts and loadLaterShifts move currentStart from firstStart, keeping the width in
 * state.mode, and refreshFooter recounts offers and requests after each change. submitGroupActions
 * sends all actions at once and posts one ShiftGroupResult, which onGroupActionResult turns into
 * shift events, an alert or navigation.
 */
package com.dorderio.android.ui.appointment.multishift

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsParam.AnalyticsIdProperty
import analytics.AnalyticsParam.AnalyticsResProperty
import analytics.AnalyticsProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiCallback
import app.appointment.ShiftMapBase
import app.appointment.ShiftObservable
import com.dorderio.android.data.event.ShiftUpdatedEvent
import com.dorderio.android.data.model.Conversation
import com.dorderio.android.data.model.Shift
import com.dorderio.android.data.remote.request.ShiftActionRequest
import com.dorderio.android.data.remote.request.ShiftGroupAction
import com.dorderio.android.data.remote.response.CreateConversationResponse
import com.dorderio.android.data.remote.response.EmptyResponse
import com.dorderio.android.data.remote.response.ShiftResponse
import group.ShiftGroupResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.Weeks
import com.dorderio.android.R.string as StringRes
import app.routing.Screen
import app.util.ErrorResponses

class MultiShiftViewModel : ShiftMapBase(), RelatedShiftItem.ShiftListener {

    /**
     * Holds the full sorted shift list, the main and selected shift, the window width in mode and
     * the footer counts; loadShift replaces it wholesale and applyShiftResponse creates it when it
     * is missing.
     */
    var state: MultiShiftViewModel2? = null
        private set

    /**
     * Start of the first related shift in the last response, or of the main shift when there are
     * none; the fixed point from which the window is measured.
     */
    private var firstStart: DateTime? = null

    /**
     * Exclusive end of the displayed window, always recomputed as firstStart plus state.mode
     * weeks.
     */
    private var currentStart: DateTime? = null

    var conversation: Conversation? = null
        private set

    /**
     * Sent with every group action request and compared in onActive; setOrigin ignores null, so
     * this default stays until a non-null value is given.
     */
    private var origin: String = "ShiftBooking"

    val shiftObservable = ShiftObservable()

    /**
     * Items shown on screen; loadEarlierShifts and loadLaterShifts mutate this list in place,
     * which does not by itself notify observers of shifts, so they signal through moreLoaded.
     */
    private val shiftsLive = MutableLiveData<MutableList<RelatedShiftItem>>()

    val submitResults = MutableLiveData<ShiftGroupResult>()

    val moreLoaded = MutableLiveData<Boolean>(false)

    val loadedLive = MutableLiveData<Boolean>(false)

    val loadedState = MutableLiveData<Boolean>(false)

    /**
     * These four flags are fixed true values passed straight to saveShift in onActive.
     */
    private val shouldNotify = true

    private val shouldSync = true

    private val shouldValidate: Boolean = true

    private val shouldRefresh: Boolean = true

    val shifts: LiveData<MutableList<RelatedShiftItem>>
        get() = this.shiftsLive


    /**
     * Wraps each shift with the client and contact names from state; a null list gives an empty
     * list rather than null.
     */
    private fun toRelatedItems(shifts: List<Shift>?): MutableList<RelatedShiftItem> {
        val relatedShiftItems: MutableList<RelatedShiftItem> = ArrayList<RelatedShiftItem>()
        if (shifts != null) {
            for (shift in shifts) {
                relatedShiftItems.add(
                    RelatedShiftItem(shift, this.state?.clientName, this.state?.contactName, this, false)
                )
            }
        }

        return relatedShiftItems
    }

    /**
     * The conversation is stored before navigating, so the conversation property is already set
     * when the CONVERSATION screen is requested; on failure only the loading indicator is cleared
     * and the error posted.
     */
    private fun startConversation(shiftId: Int) {
        showLoading()
        apiClient.fetchShiftNotes(
            shiftId,
            createObserver<CreateConversationResponse>(
                object : ApiCallback<CreateConversationResponse>() {
                    override fun handleResponse(response: CreateConversationResponse) {
                        hideLoading()
                        this@MultiShiftViewModel.conversation = response.conversations
                        navigateToNextActivity(Screen.CONVERSATION)
                    }

                    public override fun onError(e: Throwable) {
                        hideLoading()
                        logAndPostError(e)
                    }
                })
        )
    }

    /**
     * Fire-and-forget: EmptyCallback ignores both the result and any error.
     */
    private fun syncShiftIds(shiftIds: List<Int>?) {
        apiClient.syncShifts(
            shiftIds,
            createObserver<EmptyResponse>(EmptyCallback())
        )
    }

    private fun refreshSelectedShift() {
        val shift = state?.selectedShift ?: return
        apiClient.declineShift(
            shift.id, createObserver(ShiftCallback()))
    }

    /**
     * Builds the window from a fresh response: the main shift always comes first with its extra
     * true flag, followed by the other sorted shifts starting before firstStart plus mode weeks.
     * Example: mode 2 and firstStart on day 0 keeps shifts starting before day 14; mode 0 or null
     * keeps only shifts starting before firstStart itself.
     */
    private fun applyShiftResponse(response: ShiftResponse) {
        // Existing state is reused, so a mode set earlier carries over into the new window.
        if (this.state == null) {
            this.state = MultiShiftViewModel2()
        }
        val viewModelInternal = this.state ?: return
        val related = response.relatedShifts
        // Taken from the first related shift in response order, not from the sorted list built
        // below.
        firstStart = related.firstOrNull()?.start ?: response.shift.start
        val dateTime = firstStart
        val w = viewModelInternal.mode
        currentStart = dateTime?.plusWeeks(w?.toInt() ?: 0)
        viewModelInternal.shift = response.shift
        // The full list includes the main shift; loadLaterShifts relies on this start order when
        // it picks the next shift beyond the window.
        viewModelInternal.shifts = (listOf(response.shift) + related)
            .sortedWith(
                StartComparator
            )

        val relatedItems: MutableList<RelatedShiftItem> = ArrayList()
        relatedItems.add(
            RelatedShiftItem(
                response.shift, viewModelInternal.clientName, viewModelInternal.contactName, this, false, true
            )
        )
        val shifts = viewModelInternal.shifts?.filter { it.id != response.shift.id && it.start < firstStart?.plusWeeks(viewModelInternal.mode ?: 0) }
        relatedItems.addAll(toRelatedItems(shifts))
        // Assigned through value, so this has to run on the main thread, unlike the postValue
        // calls below.
        shiftsLive.value = relatedItems
        refreshSelectedShift()
        // Only related shift ids are synced; the main shift is left out.
        if (!related.isEmpty()) {
            syncShiftIds(related.map { it.id })
        }
        shiftObservable.setShift(response.shift)
        loadedLive.postValue(true)
        loadedState.postValue(true)
    }

    /**
     * Exposes only the selected shift to the base class, or null when none is selected.
     */
    override val shiftList: List<Shift>?
        get() {
            val shift: Shift? = state?.selectedShift
            return if (shift != null) listOf(shift) else null
        }

    /**
     * True when there is no state, no address line, or no assigned shift; false only when state
     * has an address line and hasAssignedShift returns true.
     */
    override val isReady: Boolean
        get() = (this.state == null) || (this.state?.addressLine == null) || !(this.state?.hasAssignedShift() == true)

    /**
     * Keys are string resource ids and the LinkedHashMap keeps them in insertion order; shift ids
     * come from the full list in state, not the displayed items, and are added only when asked for
     * and that list exists.
     */
    fun buildEventParams(addShiftId: Boolean): MutableMap<Int, AnalyticsParam> {
        val eventParams: MutableMap<Int, AnalyticsParam> = LinkedHashMap<Int, AnalyticsParam>()
        eventParams.put(StringRes.paramScreen, AnalyticsResProperty(StringRes.screenMultiShift))
        eventParams.put(StringRes.paramFlow, AnalyticsResProperty(StringRes.flowShiftGroup))
        if (addShiftId) {
            val shifts = this.state?.shifts

            if (shifts != null) {
                val idProperty = shifts.map { it.id.toString() }
                eventParams.put(StringRes.paramShiftIds, AnalyticsIdProperty(idProperty))
            }
        }
        return eventParams
    }

    fun hasMultipleShifts(): Boolean {
        // Counts displayed items, not the full list in state.
        return (this.shiftsLive.value?.size ?: 0) > 1
    }

    fun hasMissingShifts(): Boolean {
        // False when nothing has been displayed yet; otherwise true while the window hides part of
        // the full list, e.g. 3 items shown of 5 shifts.
        val shifts = this.shiftsLive.value ?: return false

        return shifts.size < (this.state?.shifts?.size ?: 0)
    }

    /**
     * Opens a conversation for the tapped shift; the analytics params carry no shift ids.
     */
    override fun onShiftAction(shift: Shift) {
        startConversation(shift.id)
        trackEvent(StringRes.eventConversationStarted, buildEventParams(false))
    }

    /**
     * Shrinks the window to end at the start of the whole week in which the last displayed item
     * begins, dropping unselected items from there on. Example: a last item 3 weeks and 2 days
     * after firstStart gives mode 3 and currentStart at firstStart plus 3 weeks, so that item is
     * removed.
     */
    fun loadEarlierShifts() {
        val viewModel2 = state ?: return
        val shifts = shiftsLive.value ?: return
        val lastShift = shifts.lastOrNull()
        if (lastShift != null) {
            val lastStart = lastShift.getStartTime()
            // weeksBetween counts whole weeks only, dropping the remainder.
            viewModel2.mode = Weeks.weeksBetween(firstStart, lastStart).weeks
            currentStart = firstStart?.plusWeeks(viewModel2.mode ?: 0)
            shifts.removeAll { (it.getStartTime() >= currentStart) && !it.isSelected() }
        }
        refreshFooter()
        moreLoaded.setValue(true)
    }

    /**
     * Widens the window to cover the week of the next shift beyond it and appends the shifts in
     * the added range. Example: firstStart on day 0, currentStart on day 14 and a next shift on
     * day 20 give weeksBetween 2, mode 3 and currentStart day 21, so shifts starting on or after
     * day 14 and before day 21 are appended.
     */
    fun loadLaterShifts() {
        val viewModel2 = state ?: return
        val shifts = shiftsLive.value ?: return
        val shiftId = viewModel2.shift?.id  ?: 0
        if (viewModel2.shifts == null) return
        // First shift, other than the main one, that lies beyond the range shown so far
        val endShift = viewModel2.shifts?.firstOrNull {
                // While mode is 0, every shift except the main one qualifies, so the first of them
                // is taken whatever its start.
                !(it.id == shiftId ||
                        (it.start < currentStart && viewModel2.mode != 0 ))
            } ?: return
        val previous = currentStart
        // The plus one makes the window include the whole week in which endShift starts.
        viewModel2.mode = Weeks.weeksBetween(firstStart, endShift.start).weeks + 1
        currentStart = firstStart?.plusWeeks(viewModel2.mode ?: 0)
        shifts.addAll(
            toRelatedItems(
                viewModel2.shifts?.filter {
                    it.id != shiftId &&
                            it.start >= previous &&
                            it.start < currentStart
                }
            )
        )
        refreshFooter()
        moreLoaded.setValue(true)
    }

    /**
     * Events without a status are ignored. The status is written both into the matching shift of
     * the full list and into the matching displayed item, first match by id in each, and both are
     * notified before the footer is recounted.
     */
    fun onShiftUpdated(event: ShiftUpdatedEvent) {
        if (event.status == null) return
        state?.shifts?.let { shifts ->
            shifts.firstOrNull {
                it.id == event.shiftId
            }?.status = event.status
        }
        state?.notifyChange()
        shiftsLive.value?.let { shifts ->
            shifts.firstOrNull {
                it.shift.id == event.shiftId
            }?.let { item ->
                item.shift.status = event.status
                item.notifyChange()
            }
        }
        refreshFooter()
    }

    /**
     * Returns null both for unknown action strings, which send no request, and for failed
     * requests, which also set hasError to true; the flag is set on the main thread because
     * LiveData.value may only be assigned there.
     */
    private suspend fun submitShiftAction(action: ShiftGroupAction, hasError: MutableLiveData<Boolean?>): ShiftResponse? {
        return runCatching {
            when (action.action) {
                "apply" -> apiClient.suspendCancelShift(action.id, ShiftActionRequest(action.invited, origin))
                "decline" -> apiClient.suspendShiftAction(action.id, ShiftActionRequest(action.invited, origin))
                else -> null
            }
        }.onFailure {
            withContext(Dispatchers.Main) { hasError.value = true }
        }
            .getOrNull()
    }

    /**
     * Builds one action per displayed item that yields one, sends them all concurrently on the IO
     * dispatcher and posts a single ShiftGroupResult; analytics are posted right after the launch,
     * without waiting for the requests.
     */
    fun submitGroupActions() {
        // Starts false and is set true by a failed request or by ExceptionHandler for an uncaught
        // exception.
        val hasError = MutableLiveData<Boolean?>(false)
        val exceptionHandler = ExceptionHandler(
            this,
            hasError
        )
        showLoading()
        // With nothing displayed, the loading indicator is cleared and neither requests nor
        // analytics are sent.
        val shifts = shiftsLive.value ?: run {
            hideLoadingAsync()
            return
        }
        // Items for which actionFromShiftAndSwitch returns null are skipped.
        val actions = shifts.mapNotNull {
                val action = ShiftGroupAction.actionFromShiftAndSwitch(
                    it.shift,
                    it.isActionable()
                )
                if (action == null) {
                    null
                } else {
                    ShiftGroupAction(
                        it.shift.id,
                        action,
                        (it.shift.status != "available") &&
                                (it.shift.status != "unapplied")
                    )
                }
            }
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            coroutineScope {
                // With no actions no result is posted, though the analytics below are still sent.
                if (actions.isEmpty()) {
                    hideLoadingAsync()
                    return@coroutineScope
                }
                // hasOffer is true when at least one action is an apply.
                val hasOffer = actions.any { it.action == "apply" }
                // awaitAll waits for every request; failed and unknown actions yield null and are
                // dropped, so responses may be shorter than actions.
                val responses = actions.map { action ->
                    async {
                        submitShiftAction(action, hasError)
                    }
                }.awaitAll().filterNotNull()
                submitResults.postValue(
                    ShiftGroupResult(
                        responses,
                        hasOffer,
                        hasError.value ?: true
                    )
                )
            }
        }
        // Applied and declined ids are taken from the built actions, not from the responses, so
        // they include requests that failed.
        val params = buildEventParams(false)
        params.put(
            StringRes.paramAppliedShiftIds,
            AnalyticsIdProperty(
                actions.filter { it.action == "apply" }
                    .map { it.id.toString() }
            )
        )
        params.put(
            StringRes.paramDeclinedShiftIds,
            AnalyticsIdProperty(
                actions.filter { it.action == "decline" }
                    .map { it.id.toString() }
            )
        )
        postAnalyticsEvent(
            AnalyticsEvent(
                StringRes.eventShiftGroupSubmitted,
                params,
                listOf(
                    AnalyticsProvider.SELDEVEL,
                    AnalyticsProvider.MIXPANEL
                )
            )
        )
    }

    /**
     * Posts one ShiftUpdatedEvent per returned shift; a failed post raises an alert but does not
     * stop the loop. Loading is hidden afterwards, then isFailed shows an error alert, otherwise
     * isSent leads to the request-sent screen, and with neither nothing more happens.
     */
    fun onGroupActionResult(response: ShiftGroupResult) {
        response.responses.forEach { response ->
            try {
                EventBus.getDefault().post(
                    ShiftUpdatedEvent(response.shift.id, response.shift.status)
                )
            } catch (ex: Exception) {
                logAndPostError(ErrorResponses.createAlertError(StringRes.errorShiftGroupAction))
            }
        }
        hideLoading()
        if (response.isFailed) {
            logAndPostError(ErrorResponses.createAlertError(StringRes.errorShiftGroupAction))
        } else if (response.isSent) {
            navigateToNextActivity(Screen.SHIFT_GROUP_REQUEST_SENT)
        }
    }

    fun setOrigin(origin: String?): Unit {
        if (origin != null) {
            this.origin = origin
        }
    }

    /**
     * Counts statuses of displayed items, skipping those without a status; actionable items count
     * as offers when offered, available, declined or unapplied, others as requests when offered,
     * applied, available or unapplied. Example: an actionable declined item adds an offer, while a
     * non-actionable declined item counts as neither.
     */
    override fun refreshFooter(): Unit {
        var countOffers = 0
        var countRequests = 0
        shiftsLive.value?.forEach { item ->
            val status = item.shift.status ?: return@forEach
            if (item.isActionable()) {
                if (listOf("offered", "available", "declined", "unapplied").contains(status)) {
                    countOffers++
                }
            } else {
                if (listOf("offered", "applied", "available", "unapplied").contains(status)) {
                    countRequests++
                }
            }
        }
        // Always replaced with fresh counts, and skipped when state is null.
        state?.footerData = MultiShiftViewModel2.MultiShiftFooterData(
            countOffers,
            countRequests
        )
    }

    /**
     * A nonzero id starts a fresh state holding a placeholder shift with only that id, and fetches
     * it only when the client has a previous shift request; id 0 instead applies the client's
     * cached response or, when none exists, a state with its shift cleared.
     */
    fun loadShift(shiftId: Int) {
        if (shiftId != 0) {
            val shift = Shift()
            shift.id = shiftId
            state = MultiShiftViewModel2().apply { this.shift = shift }
            if (this.apiClient.lastShiftRequest != null) {
                onActive()
            }
        } else {
            apiClient.cachedShiftResponse()?.let { applyShiftResponse(it) }
                ?: run {
                    this.state = MultiShiftViewModel2().apply { clearShift() }
                }
        }
        state?.notifyChange()
    }

    /**
     * Needs a selected shift; without one no request is made and the loading indicator is not
     * shown.
     */
    override fun onActive(): Unit {
        val viewModel2 = state ?: return
        val shift = viewModel2.selectedShift
        if (shift == null) {
            return
        }
        showLoading()
        apiClient.saveShift(
            shift,
            shouldNotify, shouldSync, shouldValidate, shouldRefresh, (origin != "CaregiverDrivenShiftBooking"),
            createObserver<ShiftResponse>(object : ApiCallback<ShiftResponse>() {
                override fun handleResponse(response: ShiftResponse) {
                    hideLoading()
                    applyShiftResponse(response)
                }

                public override fun onError(e: Throwable) {
                    hideLoading()
                    // A 404 shows a shift-not-found alert; any other error silently clears the
                    // shift in state.
                    if (ErrorResponses.toErrorResponse(e).code == 404) {
                        ErrorResponses.attachAlert(e, StringRes.errorShiftNotFound)
                        logAndPostError(e)
                    } else {
                        val viewModel2 = state ?: return
                        viewModel2.clearShift()
                    }
                }
            })
        )
    }
}
