/*
 * Checks a user's date of birth with the backend for either a pending signup or a login, then
 * routes to the next screen. submit picks the flow by which token the api client holds. Each flow
 * sends dateOfBirth with its token, clears that token on success and navigates. Failures that lock
 * the account set accountLocked, which onPermissionResult reads to either show a dialog or clear
 * the token and return to onboarding.
 */
package com.dorderio.android.ui.onboarding

import ui.alert.ConfirmDialogFragment
import androidx.lifecycle.MutableLiveData
import api.ApiCallback
import ui.base.BaseViewModel
import com.dorderio.android.App
import com.dorderio.android.data.remote.response.CommonProfileResponse
import com.dorderio.android.data.remote.response.LoginResponse
import com.dorderio.android.data.remote.response.SignupResponse
import app.binding2.NotificationHelper
import org.joda.time.LocalDate
import app.routing.Screen
import app.util.ErrorResponses

class DateOfBirthVerificationViewModel : BaseViewModel() {
    /**
     * Both submit paths send no request while this holds no date.
     */
    val dateOfBirth = MutableLiveData<LocalDate>()
    /**
     * Only ever set to true, so once a lockout is seen it stays for the life of this view model.
     */
    private var accountLocked = false

    private fun submitSignupDob() {
        showLoading()
        // The request needs both the chosen date and the signup token, and without either none is
        // sent.
        val localDate = dateOfBirth.value ?: return
        val signupToken = apiClient.getSignupToken() ?: return

        apiClient.verifySignupDateOfBirth(
            signupToken,
            localDate,
            createObserver(object : ApiCallback<SignupResponse>() {
                override fun onError(error: Throwable) {
                    hideLoading()

                    val response = ErrorResponses.toErrorResponse(error)
                    // A 409 locks the account only when attemptsRemaining reaches 0, so 2
                    // remaining leaves it unlocked for a retry, while any 404 locks it outright.
                    if (response.code == 409) { // Conflict
                        if (response.details.attemptsRemaining == 0) {
                            accountLocked = true
                        }
                    } else if (response.code == 404) { // Not found
                        accountLocked = true
                    }

                    // The error is logged and posted for every failure, locked or not.
                    logAndPostError(error)
                }

                override fun onSuccess(response: SignupResponse) {
                    // At this point we don't need the signup token anymore, clean it up.
                    apiClient.setSignupToken(null)
                    hideLoading()

                    // Only merged agencies replace the default agency and refetch the common
                    // profile, and otherwise routing happens at once.
                    if (response.mergedAgencies) {
                        // Make sure this is the default agency, user preference (user's default agency).
                        val agencyId = response.settings.signUpAgencyId
                        apiClient.setDefaultAgencyId(agencyId)

                        // Fetch the common profile, then route whether it succeeded or not.
                        showLoading()
                        apiClient.fetchCommonProfile(object : ApiCallback<CommonProfileResponse>() {
                            override fun onError(error: Throwable) {
                                hideLoading()
                                // Routing is the same whichever way the fetch ends, and its
                                // response is not read.
                                routeAfterLogin()
                            }

                            override fun onSuccess(profileResponse: CommonProfileResponse) {
                                hideLoading()
                                routeAfterLogin()
                            }
                        })
                    } else {
                        routeAfterLogin()
                    }
                }
            })
        )
    }

    private fun submitLoginDob() {
        showLoading()
        val localDate = dateOfBirth.value ?: return
        val dobVerifyToken = apiClient.getDobVerifyToken() ?: return

        apiClient.verifyLoginDateOfBirth(
            dobVerifyToken,
            localDate,
            createObserver(object : ApiCallback<LoginResponse>() {
                override fun onError(error: Throwable) {
                    hideLoading()

                    val response = ErrorResponses.toErrorResponse(error)
                    if (response.code == 409) { // Conflict
                        if (response.details.attemptsRemaining == 0) {
                            accountLocked = true
                        }
                    } else if (response.code == 404) { // Not found
                        accountLocked = true
                    }

                    logAndPostError(error)
                }

                override fun onSuccess(response: LoginResponse) {
                    // With the token cleared, a later submit no longer takes the login path.
                    apiClient.setDobVerifyToken(null)
                    hideLoading()
                    // Login reaches the landing screen only with both a passcode and credentials,
                    // and unlike signup it skips the notification and preference checks.
                    if (apiClient.hasPasscode() && apiClient.hasCredentials()) {
                        // User has passcode, and user has set credentials.
                        // User is logged in and can proceed to Landing page.
                        navigateToNextActivity(Screen.LANDING)

                    } else {
                        // User does not have passcode, so proceed with Passcode setup.
                        navigateToNextActivity(Screen.ONBOARDING_SET_PASSCODE)
                    }
                }
            })
        )
    }

    /**
     * A disabled shift notification channel takes precedence over preferences: with the channel
     * enabled, a preference count of 3 leads to LANDING_PREFERENCES and 0 leads to LANDING, while
     * a missing passcode or missing credentials always means passcode setup.
     */
    private fun routeAfterLogin() {
        if (apiClient.hasPasscode() && apiClient.hasCredentials()) {
            if (!NotificationHelper.isShiftChannelEnabled(App.appContext)) {
                navigateToNextActivity(Screen.ONBOARDING_RECEIVE_SHIFT_INVITATIONS)
            } else if (apiClient.getPreferenceCount() > 0) {
                navigateToNextActivity(Screen.LANDING_PREFERENCES)
            } else {
                navigateToNextActivity(Screen.LANDING)
            }
        } else {
            navigateToNextActivity(Screen.ONBOARDING_SET_PASSCODE)
        }
    }

    /**
     * Does nothing beyond the base handling unless a lockout was recorded, and then users with a
     * passcode get a dialog.
     */
    override fun onPermissionResult(intentId: Int, movedToBackground: ConfirmDialogFragment?) {
        super.onPermissionResult(intentId, movedToBackground)
        if (accountLocked) {
            if (apiClient.hasPasscode()) {
                showDialog()
            } else {
                // Clear any stored token.
                apiClient.clearToken()
                // Return to Onboarding screen.
                navigateToNextActivity(Screen.ONBOARDING)
            }
        }
    }

    /**
     * The signup token is checked first, so when both tokens are held the signup flow runs.
     */
    fun submit() {
        showLoading()

        // User signup
        if (apiClient.getSignupToken() != null) {
            submitSignupDob()
            // User login
        } else if (apiClient.getDobVerifyToken() != null) {
            submitLoginDob()
        }
    }
}
