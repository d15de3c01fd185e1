/*
 * Runs the splash screen: on each start it reads any notification target and shift id from the
 * launching intent, checks the required version and opens a Branch deep-link session, whose result
 * goes to SplashViewModel.handleBranchData on a background dispatcher. The startNextActivity
 * override then picks the next screen, passing the notification target or shift id along as intent
 * extras, or mapping a stored landing target onto a landing tab when a passcode is set. Errors are
 * handled in showErrorDialog, which shows a dialog once for connection and session failures and
 * sends the user to onboarding after that.
 */
package com.dorderio.android.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorderio.android.App
import com.dorderio.android.data.remote.base.ErrorResponse
import com.dorderio.android.ui.onboarding.NoAccountActivity
import com.dorderio.android.ui.onboarding.OnboardingActivity
import io.branch.referral.Branch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.routing.Screen
import com.dorderio.android.R.layout as Layouts
import com.dorderio.android.R.string as Strings

class SplashActivity : SplashBaseActivity() {

    /**
     * Set in onStart from the launching intent's extra, or in startNextActivity from the stored
     * landing target, and forwarded to the next screen as an extra.
     */
    private var notificationTarget: Screen? = null
    /**
     * Zero means no shift; onStart reads it with a default of 0.
     */
    private var shiftId = 0

    /**
     * Set after the first dialog for network, fatal, session-lost or SSO errors, so a repeat of
     * these opens onboarding instead of a second dialog.
     */
    private var errorReported: Boolean = false

    override fun getVariableId() = 299

    override fun getLayoutId(): Int = Layouts.activity_splash

    private val viewModel: SplashViewModel by viewModels()

    override fun createViewModel() = viewModel

    /**
     * A null errorResponse does nothing. Service-unavailable always gets the base dialog; errors
     * not in any listed group go to onboarding, or to NoAccountActivity when logged in, with an
     * info text extra.
     */
    override fun showErrorDialog(errorResponse: ErrorResponse?) {
        errorResponse?.let {
            if (it.isServiceUnavailable()) {
                super.showErrorDialog(errorResponse)
            } else if (it.isNetworkError || it.isFatalError()
                    || it.isSessionLost() || it.isSSOError
            ) {
                if (!errorReported) {
                    super.showErrorDialog(errorResponse)
                    errorReported = true
                } else {
                    startActivity(OnboardingActivity.createIntent(this))
                }
            } else {
                var intent = OnboardingActivity.createIntent(this)
                if (appViewModel.isLoggedIn()) {
                    intent = NoAccountActivity.createIntent(this)
                }
                intent.putExtra("CC.extra_error_info", getString(Strings.splashErrorInfo))
                startActivity(intent)
            }
        }
    }

    override fun startNextActivity(nextActivity: Screen, extraId: Int?) {
        // When both a target and a shift id are present, the when passes only the target; for
        // example target LANDING_CHAT with shiftId 5 sends just the target extra.
        if (nextActivity == Screen.ENTER_PASSCODE_ON_START && (notificationTarget != null || shiftId != 0)) {
            val intent = nextActivity.getIntent(this)!!
            when {
                notificationTarget != null -> intent.putExtra("CC.extra_notification_target", notificationTarget)
                shiftId != 0 -> intent.putExtra("CC.extra_shift_id", shiftId)
            }
            startActivity(intent)
            finish()

        } else if (appViewModel.isPasscodeSet() && (nextActivity == Screen.ENTER_PASSCODE_ON_START ||
                        nextActivity == Screen.ONBOARDING_SET_PASSCODE ||
                        nextActivity == Screen.LANDING ||
                        nextActivity == Screen.ONBOARDING_LANGUAGE)) {
            // Map a stored landing target onto the matching landing screen
            appViewModel.getLandingTarget()?.let {
                // Strings outside these five leave notificationTarget unchanged.
                when(it) {
                    "activity" -> notificationTarget = Screen.LANDING
                    "prefs" -> notificationTarget = Screen.LANDING_PREFERENCES
                    "chat" -> notificationTarget = Screen.LANDING_CHAT
                    "calendar" -> notificationTarget = Screen.LANDING_CALENDAR
                    "elearning" -> notificationTarget = Screen.LANDING_ELEARNING
                }
            }

            // For LANDING the target's own intent is opened in place of the plain landing screen,
            // falling back to LANDING when no target is set.
            if (nextActivity == Screen.LANDING) {
                val intent = notificationTarget?.getIntent(this)
                if (intent == null) {
                    startActivity(Screen.LANDING.getIntent(this))
                } else {
                    startActivity(intent)
                }
            } else if (nextActivity == Screen.ONBOARDING_LANGUAGE) {
                val intent = nextActivity.getIntent(this)
                if (notificationTarget != null && intent != null) {
                    intent.putExtra("CC.extra_notification_target", notificationTarget)
                }
                // The language screen is told to continue to ONBOARDING_SET_PASSCODE next.
                intent?.putExtra("CC.extra_next_activity", Screen.ONBOARDING_SET_PASSCODE)
                startActivity(intent)
            } else {
                val intent = nextActivity.getIntent(this)
                if (notificationTarget != null && intent != null) {
                    intent.putExtra("CC.extra_notification_target", notificationTarget)
                }
                startActivity(intent)
            }

            // Cleared after forwarding so the same target is not applied again on a later start.
            appViewModel.clearNotificationTarget()
            finish()

        } else {
            super.startNextActivity(nextActivity, extraId)
        }
    }

    /**
     * Not calling super means back presses have no effect on this screen.
     */
    override fun onBackPressed() {
        // Ignore
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent is passed to Branch in onStart; onNewIntent keeps a later link intent for it,
        // so links that arrive while the activity is alive are handled too.
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Branch 5.2 reads the link from the activity intent; the flag makes it open a new session.
        intent.putExtra("branch_force_new_session", true)
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Called on every pause; onStart re-runs the version check and the Branch session when the
        // activity comes back.
        viewModel.cancelJob()
    }

    override fun onResume() {
        super.onResume()
        appViewModel.showDialog().value = false
    }

    public override fun onStart() {
        super.onStart()

        viewModel.checkRequiredVersion()

        if (intent.hasExtra("CC.extra_notification_target")) {
            // The cast requires the extra to be a Screen.
            notificationTarget = intent.getSerializableExtra("CC.extra_notification_target") as Screen
        }
        // Re-read on every start, so an intent without the extra resets shiftId to 0.
        shiftId = intent.getIntExtra("CC.extra_shift_id", 0)

        // Uses the current intent's data, which onNewIntent replaces; the callback's coroutine
        // runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        Branch.sessionBuilder(this)
                .withCallback { referringParams, error ->
                    lifecycleScope.launch(Dispatchers.Default) {
                        viewModel.handleBranchData(referringParams, error)
                    }
                }
                .withData(intent.data)
                .init()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java)
        }
    }
}
