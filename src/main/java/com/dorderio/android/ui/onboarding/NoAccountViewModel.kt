/*
 * Holds a passcode-required flag set by the activity, and on proceed goes to passcode entry when
 * it is set or shows a dialog otherwise.
 */
package com.dorderio.android.ui.onboarding

import ui.base.BaseViewModel
import app.routing.Screen

class NoAccountViewModel : BaseViewModel() {
    private var passcodeRequired = false

    fun setPasscodeRequired(requiresPasscode: Boolean) {
        passcodeRequired = requiresPasscode
    }

    fun proceed() {
        if (passcodeRequired) {
            navigateToNextActivity(Screen.ENTER_PASSCODE_ON_START)
        } else {
            showDialog()
        }
    }
}
