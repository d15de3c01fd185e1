package com.dorderio.android.ui.landing

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsProvider
import android.text.TextUtils
import com.dorderio.android.R
import app.routing.Screen
import api.ApiCallback
import com.dorderio.android.data.model.Shift
import com.dorderio.android.data.remote.response.CommonProfileResponse
import com.dorderio.android.data.remote.response.ShiftResponse
import ui.base.BaseViewModel

class LandingViewModel : BaseViewModel() {
    private class ProfileCallback : ApiCallback<Any>() {
        override fun onSuccess(responseObject: Any) {
            onProfileLoaded(responseObject as CommonProfileResponse)
        }

        override fun onError(error: Throwable) {
        }

        private fun onProfileLoaded(response: CommonProfileResponse) {
        }
    }

    var chatRequested = false

    init {
        if (TextUtils.isEmpty(apiClient.token)) {
            navigateToNextActivity(Screen.SPLASH)
            showDialog()
        } else if (apiClient.profile == null) {
            apiClient.fetchProfile(ProfileCallback())
        }
        // The signed-in user reaches the landing: the host activity names them to the in-app
        // content SDK (BaseActivity sends the identify event as an identify, not a tracked event).
        apiClient.getUser()?.let { user ->
            postAnalyticsEvent(AnalyticsEvent(R.string.identify_user_event, mapOf(R.string.user_id_param to AnalyticsParam.AnalyticsIdProperty(user.id)), listOf(AnalyticsProvider.SELDEVEL)))
        }
    }
    
    fun loadShift(shiftId: Int) {
        apiClient.getShift(shiftId, false, true, true, true, true, object : ApiCallback<Any>() {
            override fun onSuccess(responseObject: Any) {
                onShiftLoaded(responseObject as ShiftResponse)
            }

            private fun onShiftLoaded(response: ShiftResponse) {
                val shift: Shift? = response.shift
                if (shift != null) {
                    val groupId = shift.groupId
                    if (groupId != null) {
                        navigateToNextActivityWithCode(Screen.SHIFT_GROUP, groupId)
                    } else {
                        navigateToNextActivity(Screen.APPOINTMENT)
                    }
                }
            }

            override fun onError(error: Throwable) {
            }
        })
    }
}
