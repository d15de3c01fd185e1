/*
 * Holds the maintenance screen's support action, which logs and then navigates to the support URL
 * screen.
 */
package com.dorderio.android.ui.maintenance

import ui.base.BaseViewModel
import app.routing.Screen
import timber.log.Timber

class MaintenanceViewModel: BaseViewModel() {

    fun openSupportLink() {
        Timber.d("Open support link!")
        navigateToNextActivity(Screen.SUPPORT_URL)
    }
}
