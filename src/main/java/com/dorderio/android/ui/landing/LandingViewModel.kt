package com.dorderio.android.ui.landing

import android.text.TextUtils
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
