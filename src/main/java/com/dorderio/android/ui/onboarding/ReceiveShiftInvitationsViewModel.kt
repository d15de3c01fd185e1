/*
 * Picks the onboarding exit: the preferences landing when the api client reports any saved
 * preferences, else the plain landing.
 */
package com.dorderio.android.ui.onboarding

import ui.base.BaseViewModel
import app.routing.Screen

class ReceiveShiftInvitationsViewModel : BaseViewModel() {

    fun navigateToNextScreen() {
        if (apiClient.preferencesCount() > 0) {
            navigateToNextActivity(Screen.LANDING_PREFERENCES)
        } else {
            navigateToNextActivity(Screen.LANDING)
        }
    }
}
