/*
 * Loads one shift group, keeps it in shiftGroupHolder, and publishes its shifts through
 * shiftListData as alternating header and data rows. A load can start from onActive, from
 * onShiftGroupIdChanged or from an id-updated event. Each successful load goes through
 * onShiftGroupLoaded, which rebuilds the rows, sets loadedData to true and reports every shift as
 * read. Each data row calls back into this view model as its ShiftActionListener, so a tap either
 * emits shiftEvent or opens a conversation. submitShiftActions sends one request with an action
 * per shift, and opens the request-sent screen only when one of those actions is "apply".
 */
package com.dorderio.android.ui.appointment.shiftgroup

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiCallback
import app.appointment.ShiftMapBase
import com.dorderio.android.data.event.ShiftGroupIdUpdatedEvent
import com.dorderio.android.data.model.Conversation
import com.dorderio.android.data.model.Shift
import com.dorderio.android.data.model.ShiftGroup
import com.dorderio.android.data.remote.request.ShiftGroupAction
import com.dorderio.android.data.remote.response.CreateConversationResponse
import com.dorderio.android.data.remote.response.ShiftGroupOrErrorResponse
import com.dorderio.android.data.remote.response.ShiftGroupResponse
import app.routing.Screen
import com.dorderio.android.R.string as StringRes
import app.shift.ui.ShiftGroupViewModel2
import app.util.ErrorResponses

/**
 * Every ShiftDataItem built here gets this instance as its listener, so row taps come back to
 * onShiftSelected and onConversationRequested.
 */
class ShiftGroupViewModel : ShiftMapBase(), ShiftListItem.ShiftDataItem.ShiftActionListener {

    /**
     * Holds the current group and the fallback id. shiftList and isReady read through it, so they
     * reflect whichever group was stored last.
     */
    val shiftGroupHolder = ShiftGroupViewModel2()
    private val listData = MutableLiveData<List<ShiftListItem>>()
    /**
     * Set only when startConversation succeeds, just before navigating to the conversation screen,
     * which can then read it.
     */
    var conversation: Conversation? = null
        private set

    /**
     * Set to true after each successful load and never reset to false in this class.
     */
    val loadedData = MutableLiveData<Boolean>()

    val shiftEvent = MutableLiveData<Shift?>(null)

    override val shiftList get() = shiftGroupHolder.shiftGroup?.shifts

    val shiftListData: LiveData<List<ShiftListItem>>
        get() = listData

    /**
     * Looks only at the first shift. It is false when that shift is "assigned" or "inProgress",
     * and true otherwise, including when there is no group or the group has no shifts, because
     * null equals neither string.
     */
    override val isReady: Boolean
        get() = shiftGroupHolder.shiftGroup?.shifts?.firstOrNull()?.status != "assigned" &&
                shiftGroupHolder.shiftGroup?.shifts?.firstOrNull()?.status != "inProgress"

    /**
     * Skips header rows, so the block only ever receives data rows.
     */
    private fun forEachShiftItem(items: Collection<ShiftListItem>, block: (ShiftListItem.ShiftDataItem) -> Unit) {
        for (item in items) {
            if (item is ShiftListItem.ShiftDataItem) {
                block(item)
            }
        }
    }

    /**
     * The loading indicator is hidden on both outcomes, and an error is logged and posted instead
     * of navigating.
     */
    private fun startConversation(shiftId: Int) {
        showLoading()
        apiClient.createConversation(shiftId, createObserver(object : ApiCallback<CreateConversationResponse>() {
            override fun onSuccess(data: CreateConversationResponse) {
                hideLoading()
                conversation = data.conversations
                navigateToNextActivity(Screen.CONVERSATION)
            }

            override fun onError(throwable: Throwable) {
                hideLoading()
                logAndPostError(throwable)
            }
        }))
    }

    /**
     * Builds two rows per shift, header first, so three shifts give six items. Expanded state is
     * carried over by shift id from the previous list, so a reload does not collapse open rows,
     * and shifts that were not listed before start collapsed.
     */
    private fun rebuildList(shiftGroup: ShiftGroup) {
        val items = arrayListOf<ShiftListItem>()
        val expandStates = linkedMapOf<Int, Boolean>()

        // 记录当前列表中各班次的展开状态
        listData.value?.let { data ->
            forEachShiftItem(data) { item ->
                expandStates[item.shift.id] = item.isExpanded()
            }
        }

        shiftGroup.shifts.forEachIndexed { index, shift ->
            // 上一个班次到本班次的通勤信息
            val commute = if (index > 0) {
                shiftGroup.shifts[index - 1].commuteToNextShift
            } else {
                null
            }
            items.add(ShiftListItem.ShiftHeaderItem(index, shift, commute))

            val wasExpanded = expandStates[shift.id] ?: false
            items.add(ShiftListItem.ShiftDataItem(shift, this, wasExpanded))
        }

        // LiveData.setValue delivers to active observers at once and must run on the main thread.
        listData.value = items
    }

    /**
     * The holder is updated first because markShiftsRead reads the group from it, as do shiftList
     * and isReady.
     */
    private fun onShiftGroupLoaded(shiftGroup: ShiftGroup) {
        shiftGroupHolder.shiftGroup = shiftGroup
        rebuildList(shiftGroup)
        loadedData.value = true
        markShiftsRead()
    }

    /**
     * Sends a "read" action for every shift of the group. Both outcomes are ignored and no loading
     * indicator is shown, so the user never sees this call.
     */
    private fun markShiftsRead() {
        val group = shiftGroupHolder.shiftGroup
        if (group != null) {
            val actions = group.shifts.map { shift ->
                ShiftGroupAction(shift.id, "read")
            }
            if (actions.isNotEmpty()) {
                apiClient.updateShiftGroup(group.id, actions, createObserver(object :
                    ApiCallback<ShiftGroupResponse>() {
                    override fun onSuccess(t: ShiftGroupResponse) {
                        // 不处理
                    }

                    override fun onError(throwable: Throwable) {
                        // 不处理
                    }
                }))
            }
        }
    }

    /**
     * Reloads by the event's id without a loading indicator. An error is dropped, and the rows
     * already shown stay in place.
     */
    fun onShiftGroupIdUpdated(event: ShiftGroupIdUpdatedEvent) {
        apiClient.getShiftGroup(event.shiftGroupId, createObserver(object :
            ApiCallback<ShiftGroupResponse>() {
            override fun onSuccess(response: ShiftGroupResponse) {
                onShiftGroupResponse(response.shiftGroup)
            }

            override fun onError(error: Throwable) {
                // 不处理
            }
        }))
    }

    /**
     * ShiftGroupAction.actionFromShiftAndSwitch picks the action for each shift, and shifts for
     * which it returns null are left out. The request is skipped only when the list has no value
     * yet. An empty action list is still sent.
     */
    fun submitShiftActions(request: Boolean) {
        val group = shiftGroupHolder.shiftGroup
        if (group != null) {
            val actions = shiftListData.value
                ?.mapNotNull {
                    if (it is ShiftListItem.ShiftDataItem) {
                        ShiftGroupAction
                            .actionFromShiftAndSwitch(it.shift, request)
                            ?.let { v -> ShiftGroupAction(it.shift.id, v) }
                    } else {
                        null
                    }
                }

            if (actions != null) {
                showLoading()
                apiClient.updateShiftGroup(
                    group.id,
                    actions,
                    createObserver(object : ApiCallback<ShiftGroupResponse>() {
                        override fun onSuccess(t: ShiftGroupResponse) {
                            hideLoading()
                            // Only an "apply" action leads to the request-sent screen. Other
                            // actions just hide the loading indicator.
                            if (actions.firstOrNull { it.action == "apply" } != null) {
                                navigateToNextActivity(Screen.SHIFT_GROUP_REQUEST_SENT)
                            }
                        }

                        override fun onError(throwable: Throwable) {
                            hideLoading()
                            // The alert text is attached to the throwable before it is logged and
                            // posted, so whoever shows the posted error can use it.
                            ErrorResponses.attachAlert(throwable, StringRes.error_shift_group_action)
                            logAndPostError(throwable)
                        }
                    }))
            }

            // Posted right after the request is sent, without waiting for its outcome. It lists
            // every shift id in the group, not only the shifts that got an action.
            postAnalyticsEvent(
                AnalyticsEvent(
                    if (request) StringRes.analytics_event_shift_request else StringRes.analytics_event_shift_reject,
                    mapOf(
                        StringRes.analytics_property_source to AnalyticsParam.AnalyticsResProperty(StringRes.analytics_value_shift_group),
                        StringRes.analytics_property_shift_group_id to AnalyticsParam.AnalyticsIdProperty(group.id.toString()),
                        StringRes.analytics_property_shift_ids to AnalyticsParam.AnalyticsIdProperty(group.shifts.map { it.id.toString() })
                    ),
                    listOf(AnalyticsProvider.MIXPANEL)
                )
            )
        }
    }

    fun onShiftGroupResponse(shiftGroup: ShiftGroup) {
        onShiftGroupLoaded(shiftGroup)
    }

    /**
     * A non-zero id becomes the fallback id, and it is loaded at once only when a session exists.
     * Zero takes the response that apiClient holds pending: success loads it, and an error or no
     * pending response hides the holder.
     */
    fun onShiftGroupIdChanged(shiftGroupId: Int) {
        if (shiftGroupId != 0) {
            shiftGroupHolder.fallbackId = shiftGroupId
            if (apiClient.currentSession() != null) onActive()
        } else {
            when (val response = apiClient.takePendingShiftGroupResponse()) {
                is ShiftGroupOrErrorResponse.SuccessfulResponse -> {
                    onShiftGroupLoaded(response.response.shiftGroup)
                }
                is ShiftGroupOrErrorResponse.ErrorResponse -> {
                    val errorResponse = ErrorResponses.toErrorResponse(response.error)
                    // Only a 404 gets a not-found alert and is posted. Other error codes hide the
                    // holder without a message.
                    when (errorResponse.code) {
                        404 -> {
                            ErrorResponses.attachAlert(response.error, StringRes.error_shift_group_not_found)
                            logAndPostError(response.error)
                        }
                    }
                    shiftGroupHolder.hide()
                }
                else -> shiftGroupHolder.hide()
            }
        }
    }

    /**
     * Observers that are active see the shift and then null straight away. An observer that
     * subscribes later receives null, so the same selection is not delivered twice.
     */
    override fun onShiftSelected(shift: Shift) {
        shiftEvent.value = shift
        shiftEvent.value = null
    }

    override fun onConversationRequested(shift: Shift) {
        startConversation(shift.id)
    }

    /**
     * Does nothing when the holder yields no id. Otherwise it fetches with a loading indicator and
     * handles errors the same way as the pending-response path in onShiftGroupIdChanged.
     */
    override fun onActive() {
        val id = shiftGroupHolder.getId()?.toInt()
        if (id != null) {
            showLoading()
            apiClient.getShiftGroup(id, createObserver(object :
                ApiCallback<ShiftGroupResponse>() {
                override fun onSuccess(shiftGroupResponse: ShiftGroupResponse) {
                    hideLoading()
                    onShiftGroupLoaded(shiftGroupResponse.shiftGroup)
                }

                override fun onError(throwable: Throwable) {
                    hideLoading()
                    val errorResponse = ErrorResponses.toErrorResponse(throwable)
                    when (errorResponse.code) {
                        404 -> {
                            ErrorResponses.attachAlert(throwable, StringRes.error_shift_group_not_found)
                            logAndPostError(throwable)
                        }
                    }
                    shiftGroupHolder.hide()

                }
            }))

        }
    }

    override fun onInactive() {
        onActive()
    }
}
