/*
 * Waits three and a half seconds on the main dispatcher, then navigates to the landing screen; the
 * job is cancelled if the view model is cleared first.
 */
package com.dorderio.android.ui.languages

import androidx.lifecycle.viewModelScope
import app.routing.Screen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.base.BaseViewModel

class PreferredLanguageCompletedViewModel : BaseViewModel() {
    fun navigateToLandingAfterDelay() {
        viewModelScope.launch(Dispatchers.Main) {
            delay(3500)
            navigateToNextActivity(Screen.LANDING)
        }
    }
}
