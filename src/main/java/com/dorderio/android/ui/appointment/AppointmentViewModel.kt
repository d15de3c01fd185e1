/*
 * Drives the detail screen for one shift. It loads the shift through apiClient, keeps a
 * ShiftViewModel and a ShiftObservable in step with each response, and exposes LiveData flags that
 * the screen observes for dialogs and navigation. initShift seeds the state with a placeholder
 * shift or a cached response. onActive then fetches the full shift, and applyShiftResponse passes
 * the result on to the neighbouring-shift lookup, the feedback text and a 30-second loop that
 * polls the meeting status. User actions call apiClient or the repository, post analytics and
 * navigate. Almost every method reads shiftVm, which stays null until initShift or a response sets
 * it.
 */
package com.dorderio.android.ui.appointment

import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsProvider
import api.ApiCallback
import com.dorderio.android.data.event.ShiftUpdatedEvent
import com.dorderio.android.data.model.Conversation
import com.dorderio.android.data.model.Shift
import com.dorderio.android.data.model.AlroRa
import com.dorderio.android.data.remote.request.ShiftActionRequest
import com.dorderio.android.data.remote.response.ChimeMeetingStatusResponse
import com.dorderio.android.data.remote.response.CreateConversationResponse
import com.dorderio.android.data.remote.response.ShiftResponse
import com.dorderio.android.data.remote.response.ShiftsResponse
import com.dorderio.android.data.remote.response.Status
import ui.alert.ConfirmDialogFragment
import app.util.ErrorResponses
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.routing.Screen
import org.joda.time.LocalDate
import app.permission.PermissionResult
import app.meeting.MeetingRepository
import com.dorderio.android.R.string as Events
import app.iot.ApiResult
import timber.log.Timber
import app.appointment.ShiftMapBase
import app.appointment.ShiftObservable
import app.appointment.ShiftViewModel
import java.util.Locale

/**
 * repository is used only for the three meeting calls (join, join with dob, status); every shift,
 * conversation and profile call goes through apiClient.
 */
class AppointmentViewModel(private val repository : MeetingRepository):ShiftMapBase(){
    private var shiftVm: ShiftViewModel? = null;
    val shiftViewModel get() = shiftVm
    /**
     * Sent in every apply and cancel request. onActive compares it with
     * "CaregiverDrivenShiftBooking" to set the last requestShift flag.
     */
    private var orig: String = "ShiftBooking"
    private var loadJob:Job?=null
    /**
     * 30,000 ms, which is 30 seconds between meeting status polls.
     */
    private val pollIntervalMs = 1000L*30
    /**
     * These four flags never change here and are passed as they are to every requestShift call.
     */
    private var allowOverlap = false
    private val allowCancel = true
    private val allowReschedule = true
    private val allowTransfer = true
    val shiftObservable = ShiftObservable()
    val shiftObservableValue get() = shiftObservable

    var conversation:Conversation?=null
        private set
    val conversationValue get() = conversation

    var clientPhone: String? = null
        private set

    /** Visibility of the shift footer, restored when the map collapses. */
    var footerHeight = View.INVISIBLE
        private set
    /**
     * True only for View.VISIBLE, so INVISIBLE and GONE both read as false.
     */
    val isMapFooterVisible get() = footerHeight == View.VISIBLE

    fun setFooterVisibility(visibility: Int) {
        footerHeight = visibility
    }
    /**
     * Each flag starts false and is only ever set true in this class, never reset to false.
     */
    val permDenied = MutableLiveData(false)
    val chimeFailure = MutableLiveData(false)
    val statusExpired = MutableLiveData(false)
    val statusPending = MutableLiveData(false)
    val trainingPresent = MutableLiveData(false)
    val joinDenied = MutableLiveData(false)
    val detailsDisplayed = MutableLiveData(false)
    val shiftDisplayed = MutableLiveData(false)
    val feedbackReasons = MutableLiveData<List<CharSequence>>()
    /**
     * Stays null until the first successful poll; applyShiftResponse checks it to decide whether
     * to clear the loading state at once.
     */
    var chimeMeetingStatus:ChimeMeetingStatusResponse?=null
    var pageSize = 8
    /**
     * Posted true only from a pending poll, and only when the shift is dirty, not yet locked, and
     * its lobby is open. It is read through isLocked.
     */
    private var lock = MutableLiveData(false)
    val showLockedReason = MutableLiveData<Boolean>()

    /**
     * A null origin keeps the current value, so the "ShiftBooking" default survives.
     */
    fun setOrigin(origin: String?) {
        if (origin != null) {
            this.orig = origin
        }
    }

    /**
     * A non-zero id gets a placeholder Shift that carries only that id, shared by the observable
     * and the model. This lets onActive and shiftList work before the real data arrives. The fetch
     * starts here only when apiClient already has a cached shift. An id of 0 falls back to the
     * cached response, or else leaves a fresh model that is already dismissed.
     */
    fun initShift(shiftId:Int){
        if (shiftId != 0) {
            shiftVm = ShiftViewModel();
            val phantomShift = Shift();
            phantomShift.id = shiftId;
            shiftObservable.setShift(phantomShift)
            shiftVm!!.shift = phantomShift
            if (apiClient.cachedShift != null) {
                onActive()
            }
        } else {
            val response = apiClient.cachedShiftResponse;
            if (response != null) {
                applyShiftResponse(response)
            } else {
                shiftVm = ShiftViewModel()
                shiftVm!!.dismiss()
            }
        }
    }

    /**
     * Holds at most one element, and is null while there is no model or shift.
     */
    override val shiftList: List<Shift>?
        get() = shiftVm?.shift?.let {
            listOf(it)
        }
    /**
     * Does nothing when no polling loop is running. Clearing the field lets applyShiftResponse
     * start a new loop.
     */
    fun cancelPolling() {
        loadJob?.cancel()
        loadJob = null
    }
    /**
     * Reads true in each of these cases: no model, no address, not assigned, or isPast set. Only
     * an assigned shift with an address that is not past reads false.
     */
    override val isReady: Boolean
        get() = shiftVm == null || shiftViewModel?.shift?.address == null ||
            !shiftViewModel!!.isAssigned || shiftViewModel!!.isPast

    /**
     * The token is the part after "=" in the training URL's encoded query. For example,
     * "token=abc" splits to ["token", "abc"] and "abc" is used, so the query must contain "=".
     * Both callbacks behave the same: a forced join refetches the shift, and otherwise joinDenied
     * is posted.
     */
    fun joinVirtualTraining(force: Boolean){
        shiftViewModel?.isLoading = true
        shiftViewModel?.notifyChange()
        viewModelScope.launch {
            val virtualTrainingUrl = shiftViewModel?.trainingEvent?.virtualTrainingUrl
            if (virtualTrainingUrl != null) {
                val uri = Uri.parse(virtualTrainingUrl)
                uri.encodedQuery?.split("=")?.let { _token ->
                    joinChimeMeeting(_token[1],force,{
                        shiftViewModel?.notifyChange()
                        if (force) onActive() else joinDenied.postValue(true)
                    },{
                        Timber.d("${it.error}")
                        shiftViewModel?.notifyChange()
                        if (force) onActive() else joinDenied.postValue(true)
                    })

                }

            }
        }
    }

    /**
     * Returns null when there is no shift. Keys are string resource ids. Only the status
     * "assigned" maps to shift_type_assigned; any other status, such as "applied" or null, counts
     * as open.
     */
    fun buildAnalyticsParams(addShiftId:Boolean): MutableMap<Int, AnalyticsParam>? {
        val shift = shiftViewModel?.shift ?: return null;
        val status = if (shift.status == "assigned") Events.shift_type_assigned else Events.shift_type_open
        val params: MutableMap<Int, AnalyticsParam> = mutableMapOf(
            Events.param_screen to AnalyticsParam.AnalyticsResProperty(Events.screen_appointment),
            Events.param_shift_type to AnalyticsParam.AnalyticsResProperty(status))
        if (addShiftId) {
            params[Events.param_shift_id] = AnalyticsParam.AnalyticsIdProperty(shift.id)
        }
        return params
    }

    /**
     * Calls showDialog after the base handling, whatever the permission index.
     */
    override fun onPermissionResult(index: Int, alertDialog: ConfirmDialogFragment?) {
        super.onPermissionResult(index, alertDialog)
        showDialog()
    }

    /**
     * Does nothing without a shift. A 404 attaches the not_available alert and posts the error.
     * Any other error dismisses the model instead of showing an error.
     */
    override fun onActive() {
        shiftVm?.shift?.let {
            showLoading()
            apiClient.requestShift(it,allowOverlap,allowCancel,
                    allowReschedule,allowTransfer,orig != "CaregiverDrivenShiftBooking", createObserver(
                object : ApiCallback<ShiftResponse>() {
                    override fun onSuccess(response: ShiftResponse) {
                        hideLoading()
                        this@AppointmentViewModel.applyShiftResponse(response)
                    }
                    override fun onError(throwable: Throwable) {
                        hideLoading()
                        if (ErrorResponses.toErrorResponse(throwable).code == 404) {
                            ErrorResponses.attachAlert(throwable, Events.not_available)
                            logAndPostError(throwable)
                        } else {
                            shiftVm?.dismiss()
                        }
                    }
                }))
        }
    }

    /**
     * Going inactive starts the same shift request as becoming active.
     */
    override fun onInactive() {
        this.onActive()
    }

    /**
     * displayed records whether an earlier response had already filled in the model, read through
     * a non-null effectiveStatus, before this one is applied. The same-day shift lookup therefore
     * runs only on the first response, and only for a shift that is not missed.
     */
    private fun applyShiftResponse(response: ShiftResponse) {
        var displayed = false
        if (shiftVm?.effectiveStatus != null) {
            displayed = true
        }
        if (shiftVm == null) {
            // The first response builds the model from the shift. Later responses update the
            // existing instance and clear its dismissed state.
            shiftVm = ShiftViewModel(response.shift)
        } else {
            shiftViewModel?.updateShift(response.shift)
            shiftViewModel?.clearDismissed()
        }
        this.shiftObservable.setShift(response.shift)
        shiftDisplayed.postValue(true)
        // Uses setValue, unlike the postValue calls around it, so this method must run on the main
        // thread.
        showLockedReason.setValue(true)
        refreshShift()
        // shiftVm cannot be null here because the branch above has just assigned it.
        if (!displayed && !shiftVm?.isMissed!!) loadShiftsForDate()
        // Cancelling first ensures only one polling loop exists, even when responses arrive again
        // and again.
        cancelPolling()
        // Polls the meeting status of a training shift for as long as the job runs
        loadJob = viewModelScope.launch {
            // The first check runs at once, before any delay. The loop keeps ticking for shifts
            // without a training event and simply skips the status call.
            while (isActive) {
                if (shiftVm?.shift?.trainingEvent != null) {
                    Timber.d("Polling Chime meeting status..")
                    checkChimeMeetingStatus()
                }
                delay(pollIntervalMs)
            }
        }
        // Loading is cleared here only when no meeting status is needed, or one is already known.
        // Otherwise the next successful poll clears it.
        if (response.shift.trainingEvent == null || chimeMeetingStatus != null) {
            Timber.d("Stopped loading")
            shiftVm?.isLoading = false
            shiftVm?.notifyChange()
        }
        // Uses only the first feedback entry. Its reasons are joined into one entry, and a
        // non-empty comment is added as a second. For example, reasons "Late" and "Rude" with
        // comment "ok" give ["Late, Rude", "ok"]. An empty list is still posted.
        response.shift?.feedbacks?.let { list: List<AlroRa> ->
            list.firstOrNull()?.let { first: AlroRa ->
                val reasons: MutableList<CharSequence> = ArrayList()
                first.reasons?.map {
                    it.pregivenReason.reason
                }?.let {
                    if (it.isNotEmpty()) reasons.add(it.joinToString(", "))
                }
                val comments: CharSequence? = first.comments
                if (comments != null && comments.isNotEmpty()) {
                    reasons.add(comments)
                }
                feedbackReasons.postValue(reasons)
            }
        }
        detailsDisplayed.postValue(true)
    }

    /**
     * The analytics event is tracked as soon as the request starts, not when it succeeds.
     */
    fun startConversation() {
        shiftVm?.let {
            createConversation(it.shiftId)
            val params = buildAnalyticsParams(false)
            if (params != null) {
                trackEvent(Events.event_message, params)
            }
        }
    }
    /**
     * The phone is stored in clientPhone before navigation. Analytics are skipped when there is no
     * shift.
     */
    fun callShift() {
        clientPhone = shiftViewModel?.clientPhone
        navigateToNextActivity(Screen.CALL)
        buildAnalyticsParams(false)?.let {
            trackEvent(Events.event_call, it)
        }

    }
    fun cancelShift() {
        showLoading()
        val shiftViewModel = shiftVm
        if (shiftViewModel != null) {
            // True unless the status is "available" or "unapplied". For example, "assigned" gives
            // true.
            val denied = shiftViewModel.effectiveStatus != "available" && shiftViewModel.effectiveStatus != "unapplied"
            apiClient.cancelShiftRequest(shiftViewModel.shiftId, ShiftActionRequest(denied, orig),
                createObserver(object : ApiCallback<ShiftResponse>() {
                    override fun onSuccess(response: ShiftResponse) {
                        hideLoading()
                        // This check runs before setShiftStatus below, so it compares the status
                        // from before the cancel.
                        if ("applied" == shiftViewModel.effectiveStatus) {
                            navigateToNextActivity(Screen.SHIFT_REQUEST_CANCELED)
                        } else {
                            showDialog()
                        }
                        shiftViewModel.setShiftStatus(response.shift.status)
                    }
                    override fun onError(throwable: Throwable) {
                        hideLoading()
                        if (!handleCancelledShift(throwable)) {
                            logAndPostError(throwable)
                        }
                    }
                }))
            // Posted with the shift id to both providers when the request is sent, whatever its
            // outcome.
            val params = buildAnalyticsParams(true)
            if (params != null) postAnalyticsEvent(
                AnalyticsEvent(Events.event_cancel_request, params,
                listOf(AnalyticsProvider.SELDEVEL, AnalyticsProvider.MIXPANEL))
            )
        }
    }
    /**
     * The checks run in order: a dismissed model stops everything, an expired status raises
     * statusExpired through setValue, and a pending status marks the model dirty. Only a different
     * status moves on to the join, which also needs the profile's date of birth.
     */
    fun handleVirtualTraining(){
        if (shiftVm?.isDismissed == true) return;
        if (shiftVm?.status == Status.EXPIRED) {
            statusExpired.value = true
            Timber.d("Status.EXPIRED")
            return
        }
        if (shiftVm?.status == Status.PENDING) {
            statusPending.postValue(true)
            Timber.d("Status.PENDING")
            // isDirty makes a later poll that reports "started" call this method again.
            shiftVm?.isDirty = true
            shiftVm?.notifyChange()
            return
        }

        trainingPresent.postValue(true)
        apiClient.profile?.dob?.let {
            val virtualTrainingUrl = shiftViewModel?.trainingEvent?.virtualTrainingUrl
            if (virtualTrainingUrl != null) {
                val uri = Uri.parse(virtualTrainingUrl)
                val token = uri.encodedQuery;
                // Every permission result other than Granted posts permDenied. Request code 104
                // identifies this request.
                token?.split("=")?.let { _token ->
                    requestPermissions(listOf("android.permission.MODIFY_AUDIO_SETTINGS",
                            "android.permission.RECORD_AUDIO", "android.permission.CAMERA"), 104) { result ->
                        when (result) {
                            is PermissionResult.Granted -> {
                                viewModelScope.launch {
                                    showLoading()
                                    // Polling stops before the join, so no status poll changes the
                                    // model while the meeting screen opens.
                                    cancelPolling()
                                    bindingState.set(null)
                                    joinChimeMeetingWithDob(it, _token[1],{
                                        navigateToNextActivity(Screen.CHIME_MEETING)
                                        hideLoading()
                                    },{
                                        chimeFailure.postValue(true)
                                        hideLoading()
                                    })
                                }

                            }
                            is PermissionResult.PermanentlyDenied -> permDenied.postValue(true)
                            is PermissionResult.Rationale -> permDenied.postValue(true)
                            is PermissionResult.Denied -> permDenied.postValue(true)
                            is PermissionResult.Error -> permDenied.postValue(true)
                        }

                    }
                }

            }
        }
    }

    /**
     * Unwraps the repository result into one of the two callbacks. It runs in the caller's
     * coroutine, and no exception handling happens here.
     */
    private suspend fun joinChimeMeeting(meetingToken: String,force: Boolean, success: (ApiResult.Success<ChimeMeetingStatusResponse>) -> Unit, failure: (ApiResult.Error) -> Unit) {
        when (val result = repository.joinMeeting(meetingToken,force) ) {
            is ApiResult.Success -> success(result)
            is ApiResult.Error -> { failure(result) }
        }
    }
    /**
     * Same unwrapping as joinChimeMeeting, for the dob-based join that handleVirtualTraining uses.
     */
    private suspend fun joinChimeMeetingWithDob(dob: LocalDate, meetingToken: String, success: (ApiResult.Success<*>) -> Unit, failure: (ApiResult.Error) -> Unit) {
        when (val result = repository.joinMeetingWithDob(dob,meetingToken)) {
            is ApiResult.Success -> success(result)
            is ApiResult.Error -> { failure(result)}
        }
    }

    /**
     * Same unwrapping, for the status call that checkChimeMeetingStatus makes.
     */
    private suspend fun pollChimeStatus(meetingToken: String, success: (ApiResult.Success<ChimeMeetingStatusResponse>) -> Unit, failure: (ApiResult.Error) -> Unit) {
        when (val result = repository.getMeetingStatus(meetingToken)) {
            is ApiResult.Success -> success(result)
            is ApiResult.Error -> { failure(result) }
        }
    }

    /**
     * Uses the same denied rule as cancelShift. On success it navigates and then stores the
     * returned status. A cancelled shift is handled first, before the generic apply_failed alert.
     */
    fun applyForShift() {
        val shiftViewModel = shiftVm
        if (shiftViewModel != null) {
            showLoading()
            val denied = shiftViewModel.effectiveStatus != "available" && shiftViewModel.effectiveStatus != "unapplied"
            apiClient.applyForShift(shiftViewModel.shiftId, ShiftActionRequest(denied, orig),createObserver(
                    object : ApiCallback<ShiftResponse>() {
                        override fun onSuccess(response: ShiftResponse) {
                            hideLoading()
                            navigateToNextActivity(Screen.SHIFT_REQUEST_SENT)
                            shiftViewModel.setShiftStatus(response.shift.status)
                        }
                        override fun onError(throwable: Throwable) {
                            hideLoading()
                            if (!handleCancelledShift(throwable)){
                                ErrorResponses.attachAlert(throwable, Events.apply_failed)
                                logAndPostError(throwable)
                            }
                        }
                    }))
            val params = buildAnalyticsParams(true)
            if (params != null) postAnalyticsEvent(
                AnalyticsEvent(Events.event_apply, params,
                listOf(AnalyticsProvider.SELDEVEL, AnalyticsProvider.MIXPANEL))
            )
        }
    }

    /**
     * Returns true only for a 400 error whose shiftStatus is "cancelled". It then navigates and
     * shows the dialog, and callers skip their own error handling.
     */
    private fun handleCancelledShift(throwable: Throwable): Boolean {
        val errorResponse = ErrorResponses.toErrorResponse(throwable)
        if (errorResponse.code == 400 && "cancelled" == errorResponse.details.shiftStatus) {
            navigateToNextActivity(Screen.SHIFT_UNAVAILABLE)
            showDialog()
            return true
        }
        return false
    }

    /**
     * Both callbacks are empty, so the result and any error are ignored here.
     */
    private fun refreshShift() {
        if (shiftVm?.shift != null) {
            val shiftId = shiftVm?.shift?.id
            if (shiftId != null) {
                apiClient.refreshShift(shiftId, createObserver(object : ApiCallback<ShiftResponse>() {
                    override fun onSuccess(response: ShiftResponse) {}
                    override fun onError(throwable: Throwable) {}
                }))
            }
        }
    }

    /**
     * Looks at the assigned shifts on the current shift's start date and leaves out the current
     * shift by id.
     */
    private fun loadShiftsForDate() {
        if (shiftVm?.shift != null) {
            val localDate = shiftVm?.shift?.start?.toLocalDate()
            if (localDate != null) {
                apiClient.getShiftsForDate(localDate ,null, createObserver(object : ApiCallback<ShiftsResponse>() {
                    override fun onSuccess(response: ShiftsResponse) {
                        val shiftDate = response.getDate(localDate)
                        if (shiftDate != null && shiftDate.shifts != null) {
                            val assignedShifts = shiftDate.shifts?.assigned
                            var selectedShift: Shift? = null
                            var alternateShift: Shift? = null
                            val currentStart = shiftVm!!.shift?.start
                            // Picks the latest other shift starting no later than this one and the earliest one after it
                            assignedShifts?.filterNot { it.id == shiftVm?.shift?.id }?.forEach {
                                // Suppose the current shift starts at 10:00 and others start at
                                // 8:00, 9:00, 12:00 and 14:00. selected becomes 9:00 and alternate
                                // becomes 12:00. A shift that also starts at 10:00 is not "after",
                                // so it is treated as a selected candidate.
                                when {
                                    it.start.isAfter(currentStart) -> {
                                        if (alternateShift == null || alternateShift?.start?.isAfter(it.start)!!)
                                            alternateShift = it
                                    }
                                    selectedShift == null || selectedShift!!.start.isBefore(it.start) -> selectedShift = it
                                }
                            }
                            // Both stay null when nothing matches. Errors are ignored, so earlier
                            // values remain.
                            shiftVm!!.selectedShift = selectedShift
                            shiftVm!!.alternateShift = alternateShift
                        }
                    }
                    override fun onError(throwable: Throwable) {}
                }))
            }
        }
    }

    /**
     * The conversation is stored before navigation, where conversationValue exposes it.
     */
    private fun createConversation(shiftId: Int) {
        showLoading()
        apiClient.createConversation(shiftId, createObserver(
                object : ApiCallback<CreateConversationResponse>() {
                    override fun onSuccess(response: CreateConversationResponse) {
                        hideLoading()
                        conversation = response.conversations
                        navigateToNextActivity(Screen.CONVERSATION)
                    }
                    override fun onError(throwable: Throwable) {
                        hideLoading()
                        logAndPostError(throwable)
                    }
                }))
    }

    /**
     * Skips polling unless the profile has a date of birth. Each status string is compared with
     * the lowercase enum names "pending", "expired" and "started"; any other string changes only
     * the fields set after the branches.
     */
    private suspend fun checkChimeMeetingStatus() {
        val profile = apiClient.profile
        if (profile == null || profile.dob == null) return
        val virtualTrainingUrl = shiftVm?.trainingEvent?.virtualTrainingUrl
        if (virtualTrainingUrl != null) {
            val list = Uri.parse(virtualTrainingUrl).encodedQuery?.split("=")
            if (list !== null) {
                val success: (ApiResult.Success<ChimeMeetingStatusResponse>) -> Unit = {
                    Timber.d(it.data.status)
                    chimeMeetingStatus = it.data
                    val status = it.data.status
                    val status1 = Status.PENDING.toString().lowercase(Locale.ROOT)
                    val status2 = Status.EXPIRED.toString().lowercase(Locale.ROOT)
                    val status3 = Status.STARTED.toString().lowercase(Locale.ROOT)
                    if (status == status1) {
                        // A pending status turns refreshing off. The lock is posted only when the
                        // user already asked to join, the model is unlocked, and the lobby is
                        // open.
                        shiftVm?.refreshing = false
                        shiftVm?.status = Status.PENDING
                        if (shiftVm?.isDirty == true && shiftVm?.isLocked == false && it.data.lobbyOpen) {
                            lock.postValue(true)
                        }
                    } else if (status == status2) {
                        shiftVm?.refreshing = false
                        shiftVm?.status = Status.EXPIRED
                    } else if (status == status3) {
                        // A started status turns refreshing on and locks the model. If the user
                        // had asked to join while it was pending, handleVirtualTraining runs again
                        // to join.
                        shiftVm?.status = Status.STARTED
                        shiftVm?.refreshing = true
                        shiftVm?.isLocked = true
                        if (shiftVm?.isDirty == true) handleVirtualTraining()
                    }
                    if (chimeMeetingStatus != null) {
                        // chimeMeetingStatus was assigned just above, so loading is cleared on
                        // every successful poll.
                        Timber.d("Stopped loading after poll")
                        shiftVm?.isLoading = false
                    }
                    shiftVm?.isLocked = it.data.lobbyOpen
                    shiftVm?.notifyChange()
                }
                // list[1] is the token value, as in joinVirtualTraining. A failure is only logged
                // and leaves the model unchanged.
                pollChimeStatus(list[1], success, {
                    Timber.d("Failed to poll chime meeting status: %s",it.error.error)
                })
            }
        }
    }

    /**
     * Exposes the private lock LiveData itself, not a read-only copy.
     */
    val isLocked get() = lock
    /**
     * Refetches only when the event's id matches the current shift; events for other shifts are
     * ignored.
     */
    fun onShiftUpdated(event: ShiftUpdatedEvent) {
        if (shiftVm?.shift != null && event.shiftId == shiftVm?.shift?.id) {
            onActive()
        }
    }

}
