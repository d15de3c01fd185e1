package com.dorderio.android.ui.onboarding

import androidx.databinding.ObservableBoolean
import ui.base.BaseViewModel
import app.routing.Screen

class InvitationLinkSentViewModel : BaseViewModel() {
    val emailLinkFlag = ObservableBoolean()

    fun openInviteApp() {
        // Check whether users got the invitation via email or sms.
        if (emailLinkFlag.get()) {
            navigateToNextActivity(Screen.EMAIL_APP)
        } else {
            navigateToNextActivity(Screen.SMS_APP)
        }
    }
}
