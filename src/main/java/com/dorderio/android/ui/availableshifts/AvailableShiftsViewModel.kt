/*
 * Loads the shift feed and turns taps on shifts and shift groups into screen navigation. Row state
 * is seeded from apiClient's current shift and list values at construction and rebuilt through
 * updateShiftsData; it gets this view model as both listener types, so row taps call back here.
 * Each network call shows loading first and hides it on both the success and the error path.
 */
package com.dorderio.android.ui.availableshifts

import analytics.AnalyticsParam
import api.ApiCallback
import ui.base.BaseViewModel
import com.dorderio.android.R
import com.dorderio.android.data.model.Shift
import com.dorderio.android.data.model.ShiftGroup
import com.dorderio.android.data.remote.response.ActivityFeedResponse
import com.dorderio.android.data.remote.response.ShiftGroupResponse
import com.dorderio.android.data.remote.response.ShiftResponse
import app.routing.Screen
import app.shift.viewmodel.ShiftGroupViewModel2 as ShiftGroupViewModel
import app.shift.viewmodel.ShiftItemViewModel
import timber.log.Timber

class AvailableShiftsViewModel :
    BaseViewModel(),
    ShiftItemViewModel.ShiftActionListener,
    ShiftGroupViewModel.ShiftGroupListener {

    /**
     * Seeded once from whatever the two streams hold at construction; later changes reach it only
     * through updateShiftsData.
     */
    val rowState = AvailableShiftsViewModel2(
        shifts = apiClient.shiftsData.value,
        groups = apiClient.listData.value,
        shiftListener = this,
        shiftGroupListener = this
    )

    val shiftsData = apiClient.shiftsData

    val listData = apiClient.listData
    /**
     * Reloads the activity feed and rebuilds the shift rows
     */
    fun fetchShifts(showProgress: Boolean) {
        if (showProgress) showLoading()
        apiClient.getActivityFeed(
            createObserver(object : ApiCallback<ActivityFeedResponse>() {

                override fun onSuccess(response: ActivityFeedResponse) {
                    hideLoading()
                    clearErrorState()
                    // The response object is not read; rows are rebuilt from apiClient's current
                    // values.
                    updateShiftsData()
                }

                override fun onError(throwable: Throwable) {
                    hideLoading()
                    logAndPostError(throwable)
                }
            })
        )
    }

    fun updateShiftsData() {
        rowState.updateShifts(
            apiClient.shiftsData.value,
            apiClient.listData.value
        )
    }

    override fun onShiftAction(shift: Shift) {
        showLoading()

        // Captured before the request, so the branch below uses the tapped shift's status rather
        // than the reloaded one.
        val isOfferRequests = shift.status == "offered"

        apiClient.getShift(
            shift,
            loadShiftQualifications = true,
            loadShiftRequests = true,
            loadShiftRequesters = true,
            loadShiftLocation = true,
            loadShiftServiceUser = true,
            observer = createObserver(object : ApiCallback<ShiftResponse>() {
                override fun onSuccess(shiftResponse: ShiftResponse) {
                    hideLoading()
                    // Routing order: a group id wins; otherwise an offered shift with related
                    // shifts opens the multi-shift screen, and anything else opens the appointment
                    // screen. For example, no group id, status "offered" and two related shifts
                    // give MULTISHIFT, while status "requested" with the same related shifts gives
                    // APPOINTMENT.
                    shiftResponse.shift.groupId?.let { shiftGroupId ->
                        navigateToNextActivityWithCode(
                            Screen.SHIFT_GROUP, shiftGroupId
                        )
                    }
                        ?: if (shiftResponse.relatedShifts.isNotEmpty() && isOfferRequests) {
                            navigateToNextActivity(Screen.MULTISHIFT)
                        } else {
                            navigateToNextActivity(Screen.APPOINTMENT)
                        }
                }

                override fun onError(throwable: Throwable) {
                    Timber.e(throwable)
                    hideLoading()
                    // A failed load still opens the appointment screen.
                    navigateToNextActivity(Screen.APPOINTMENT)
                }
            })
        )

        // Tracked right after the request starts, so the event is sent whether or not the load
        // succeeds.
        val trackingProperties = mapOf(
            R.string.analytics_property_section to AnalyticsParam.AnalyticsResProperty(R.string.shifts),
            R.string.analytics_property_id to AnalyticsParam.AnalyticsIdProperty(shift.id)
        )
        trackEvent(R.string.analytics_event_shift_opened, trackingProperties)
    }

    override fun onShiftGroupClicked(shiftGroup: ShiftGroup) {
        showLoading()
        apiClient.getShiftGroup(
            shiftGroup.id, createObserver(object : ApiCallback<ShiftGroupResponse>() {
                override fun onSuccess(shiftGroupResponse: ShiftGroupResponse) {
                    hideLoading()
                    // Both outcomes open the same screen; the response itself is not read here.
                    navigateToNextActivity(Screen.SHIFT_GROUP)
                }

                override fun onError(throwable: Throwable) {
                    Timber.e(throwable)
                    hideLoading()
                    navigateToNextActivity(Screen.SHIFT_GROUP)
                }
            })
        )
    }

    /**
     * Each time the base class calls onInactive, the feed reloads with the progress indicator
     * shown.
     */
    override fun onInactive() = fetchShifts(true)
}
