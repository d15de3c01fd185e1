/*
 * Decides where the app goes on startup. handleBranchData stores the deep-link parameters in
 * apiClient, commits a pending email or queued data, then fetches maintenance info and calls
 * routeStartup when that succeeds, or when it fails while strictMaintenanceCheck is false.
 * routeStartup checks stored state in a fixed order (verification token, magic token, pending
 * token, partial profile with address, then login and onboarding state), and the first match
 * starts a server call or a navigation. Server failures are passed to logAndPostError, and routing
 * runs again after a permission answer.
 */
package com.dorderio.android.ui.splash

import api.ApiCallback
import com.dorderio.android.data.remote.response.CommonProfileResponse
import com.dorderio.android.data.remote.response.EmptyResponse
import com.dorderio.android.data.remote.response.LoginResponse
import com.dorderio.android.data.remote.response.LogoutResponse
import com.dorderio.android.data.remote.response.MaintenanceResponse
import com.dorderio.android.data.remote.response.SignupResponse
import com.dorderio.android.data.remote.response.VerifyTokenResponse
import ui.alert.ConfirmDialogFragment
import app.util.ErrorResponses
import io.branch.referral.BranchError
import app.routing.Screen
import org.joda.time.DateTime
import org.json.JSONException
import org.json.JSONObject
import com.dorderio.android.BuildConfig as SupportedLocales
import timber.log.Timber
import ui.base.BaseViewModel

class SplashViewModel : BaseViewModel() {

    override fun onPermissionResult(index: Int, alertDialog: ConfirmDialogFragment?) {
        super.onPermissionResult(index, alertDialog)
        routeStartup()
    }

    /**
     * JSONObject.getString throws JSONException for a missing key, which is mapped to null, so
     * callers get null for any parameter the link did not carry.
     */
    private fun getReferringParam(referringParams: JSONObject, key: String): String? {
        return try {
            referringParams.getString(key)
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * Only "signup" signs up; any other action logs in. A signup with merged agencies selects the
     * sign-up agency before opening the language screen, while a login goes to passcode setup.
     */
    private fun performSignupOrLogin(token: String, action: String) {
        if (action == "signup") {
            apiClient.signup(token, createObserver(object : ApiCallback<SignupResponse>() {
                override fun onFailure(e: Throwable) = onBranchError(ErrorResponses.createSsoError(), "Signup failed")
                override fun onSuccess(response: SignupResponse) {
                    if (response.mergedAgencies) {
                        val signUpAgencyId = response.settings.signUpAgencyId
                        apiClient.selectAgency(signUpAgencyId)
                    }
                    navigateToNextActivity(Screen.ONBOARDING_LANGUAGE)
                }
            }))
        } else {
            apiClient.login(token, createObserver(object : ApiCallback<LoginResponse>() {
                override fun onFailure(e: Throwable) = onBranchError(ErrorResponses.createSsoError(), "Login failed")
                override fun onSuccess(response: LoginResponse) {
                    navigateToNextActivity(Screen.ONBOARDING_SET_PASSCODE)
                }
            }))
        }
    }

    private fun verifyToken(token: String) {
        apiClient.verifyToken(token, createObserver(object : ApiCallback<VerifyTokenResponse>() {
            override fun onFailure(e: Throwable) = onBranchError(ErrorResponses.createSsoError(), "Token verification failed")
            override fun onSuccess(t: VerifyTokenResponse) {
                // Marked verified before the action is examined, so this happens even when the
                // action turns out to be unknown.
                apiClient.setTokenVerified(true)
                when (t.action) {
                    "signup", "login" -> {
                        // Commit a pending email before signing up or logging in
                        val email = apiClient.getEmail()
                        if (!email.isNullOrEmpty()) {
                            apiClient.updateEmail(email)
                            apiClient.commit()
                        }
                        performSignupOrLogin(token, t.action)
                    }

                    "none" -> {
                        apiClient.fetchProfile(object : ApiCallback<CommonProfileResponse>() {
                            override fun onFailure(e: Throwable) {
                                logAndPostError(e)
                            }

                            override fun onSuccess(profileResponse: CommonProfileResponse) {
                                // A "none" action with a readable profile clears the session and
                                // stored token and then goes to the landing screen.
                                apiClient.clearSession()
                                apiClient.clearStoredToken()
                                navigateToNextActivity(Screen.LANDING)
                            }

                        })
                    }

                    else -> {
                        onBranchError(ErrorResponses.createSsoError(), "Unknown action from server")
                    }
                }
            }
        }))
    }

    /**
     * Navigates to the screen whether the logout succeeds or fails; without a login it navigates
     * at once.
     */
    private fun logoutThenNavigate(screen: Screen) {
        if (apiClient.isLoggedIn()) {
            apiClient.logout(createObserver(object : ApiCallback<LogoutResponse>() {
                override fun onFailure(e: Throwable) = navigateToNextActivity(screen)
                override fun onSuccess(logoutResponse: LogoutResponse) = navigateToNextActivity(screen)
            }))
        } else {
            navigateToNextActivity(screen)
        }
    }

    /**
     * The first non-empty check wins; for example, an empty verification token and a magic token
     * "abc" lead to checkToken("abc", "magicToken"). The partial-profile route needs both a
     * profile and an address that are non-empty.
     */
    private fun routeStartup() {
        apiClient.getVerificationToken()?.let { verificationToken ->
            if (verificationToken.isNotEmpty()) {
                checkToken(verificationToken, "verificationToken")
                return
            }
        }
        apiClient.getMagicToken()?.let { magicToken ->
            if (magicToken.isNotEmpty()) {
                checkToken(magicToken, "magicToken")
                return
            }
        }
        apiClient.getPendingToken()?.let { pendingToken ->
            if (pendingToken.isNotEmpty()) {
                verifyToken(pendingToken)
                return
            }
        }
        apiClient.getPartialProfile()?.let { profile ->
            if (profile.isNotEmpty()) {
                apiClient.getPartialAddress()?.let { address ->
                    if (address.isNotEmpty()) {
                        logoutThenNavigate(Screen.ONBOARDING)
                        return
                    }
                }
            }
        }
        // Logged-in users go to the passcode screen; otherwise onboarding is reached, after a wait
        // when it has not been completed yet.
        if (apiClient.isLoggedIn()) {
            navigateToNextActivity(Screen.ENTER_PASSCODE_ON_START)
        } else if (!apiClient.hasCompletedOnboarding()) {
            // Check again after a delay and only continue once onboarding has completed
            runRepeatedly(2000L) { if (apiClient.hasCompletedOnboarding()) navigateToNextActivity(Screen.ONBOARDING) }
        } else {
            navigateToNextActivity(Screen.ONBOARDING)
        }
    }

    /**
     * With an error only the message is logged and nothing is stored; without one every setter is
     * called, receiving null for each key the link lacks.
     */
    private fun applyBranchParams(referringParams: JSONObject, error: BranchError?) {
        if (error == null) {
            Timber.d("Branch referringParams: ${referringParams.keys().asSequence().toList()}")
            apiClient.setEmail(getReferringParam(referringParams, "email"))
            apiClient.setVerificationToken(getReferringParam(referringParams, "verificationToken"))
            apiClient.setMagicToken(getReferringParam(referringParams, "magicToken"))
            apiClient.setRecoveryToken(getReferringParam(referringParams, "recoveryToken"))
            apiClient.setSsoToken(getReferringParam(referringParams, "ssoToken"))
            apiClient.setAction(getReferringParam(referringParams, "action"))
            getReferringParam(referringParams, "id")?.let {
                // The id must be numeric text, since toInt throws on anything else.
                apiClient.setNotificationId(it.toInt())
            }
        } else {
            Timber.d("Branch error: ${error.message}")
        }
    }

    /**
     * Only the error is forwarded, to logAndPostError.
     */
    private fun onBranchError(e: Throwable, errorMessage: String) = logAndPostError(e)

    private fun checkToken(token: String, tokenType: String) {
        apiClient.verifyStoredToken(token, tokenType, createObserver(object : ApiCallback<EmptyResponse>() {
            override fun onFailure(e: Throwable) { logAndPostError(e) }
            // A verificationToken leads to the language screen; any other token type leads to the
            // date-of-birth screen.
            override fun onSuccess(response: EmptyResponse) = if (tokenType == "verificationToken") navigateToNextActivity(Screen.ONBOARDING_LANGUAGE) else navigateToNextActivity(Screen.ONBOARDING_DATE_OF_BIRTH)
        }))
    }

    /**
     * Handles the data delivered with a deep link session.
     *
     * @param referringParams the deep linked intent params
     * @param error the deep link instance error
     */
    fun handleBranchData(referringParams: JSONObject?, error: BranchError?) {
        // Null parameters skip the storing step, but the commit and maintenance steps below still
        // run.
        referringParams?.let { applyBranchParams(it, error) }
        val email = apiClient.getEmail()
        // An email with an existing login commits nothing; with no email, a commit runs only when
        // queued data is non-empty.
        when {
            !email.isNullOrEmpty() && !apiClient.isLoggedIn() -> {
                // Commit a pending email unless already logged in
                apiClient.updateEmail(email)
                apiClient.commit()
            }
            email.isNullOrEmpty() -> {
                // Otherwise commit any queued data
                val queuedData = apiClient.getQueuedData()
                if (!queuedData.isNullOrEmpty()) {
                    apiClient.commit()
                }
            }
        }

        apiClient.fetchMaintenance(object : ApiCallback<MaintenanceResponse>() {
            // When strictMaintenanceCheck is not false, routeStartup is not called after a failed
            // fetch.
            override fun onFailure(e: Throwable) {
                // Continue without the maintenance check only when the flag is off
                if (SupportedLocales.strictMaintenanceCheck == false) {
                    routeStartup()
                    Timber.d("Skip maintenance check!")
                }
            }

            override fun onSuccess(response: MaintenanceResponse) {
                response.run {
                    val start = start
                    val end = end
                    // Start and end are stored only when both are present, parsed as ISO dates by
                    // DateTime.parse; the scheduled flag, duration and dialog flag are always
                    // written.
                    if (start != null && end != null) {
                        apiClient.getMaintenanceStart().value= DateTime.parse(start)
                        apiClient.getMaintenanceEnd().value = DateTime.parse(end)
                    }
                    apiClient.isMaintenanceScheduled().value = isScheduled
                    apiClient.getMaintenanceDuration().value = durationInMinutes
                    apiClient.showDialog().value = false

                }
                // Routing runs only after the maintenance values have been stored.
                routeStartup()
            }
        })
    }
}
