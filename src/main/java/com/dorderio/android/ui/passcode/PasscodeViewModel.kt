/*
 * Drives a six-digit passcode keypad for setting a new code, confirming it and entering an
 * existing one. Key presses build passcodeDigits, and keyCountLive and stateLive publish the
 * progress. A full entry is checked against the current step. An accepted code goes through
 * finishEntry, then terms, then routeAfterPasscode, which picks the next screen. Deep links
 * pending at construction are consumed in init. Repeated wrong entries clear the session and
 * return to onboarding.
 */
package com.dorderio.android.ui.passcode

import ui.alert.ConfirmDialogFragment
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.dorderio.android.data.LogoutWorker
import ui.base.BaseViewModel
import api.ApiCallback
import com.dorderio.android.App
import com.dorderio.android.data.model.TermsFeature
import com.dorderio.android.data.model.TermsStatus
import com.dorderio.android.data.remote.response.CommonProfileResponse
import com.dorderio.android.data.remote.response.ElearningConflictsResponse
import com.dorderio.android.data.remote.response.LogoutResponse
import com.dorderio.android.data.remote.response.TermsResponse
import app.binding2.NotificationHelper
import com.dorderio.android.R.string as Strings
import app.routing.Screen
import app.util.ErrorResponses

class PasscodeViewModel : BaseViewModel() {

    /**
     * Number of digits entered so far, kept between 0 and 6 by handleKeyPress.
     */
    private val keyCountLive = MutableLiveData<Int>()
    private val stateLive = MutableLiveData<PasscodeStep>()
    private val passcodeDigits = ArrayList<Int>()

    /**
     * Changed only by setStep; a failed confirmation restarts at this step, not at CONFIRM.
     */
    private var currentStep: PasscodeStep = PasscodeStep.ONBOARDING_SET
    /**
     * Copy of the first entry, compared against the second entry in CONFIRM.
     */
    private var savedPasscode: List<Int>? = null
    var attempts = 0
        private set
    private var passcodeSet = false
    /**
     * Set after a correct entry; read through isEntryDisabled together with the login state.
     */
    private var entryDisabled = false

    private val logoutErrorLive = MutableLiveData<Boolean>(false)
    private val helpErrorLive = MutableLiveData<Boolean>(false)
    private val passcodeErrorLive = MutableLiveData<Boolean>()

    /**
     * Set when the profile fetch fails, so that dismissing the error dialog logs out.
     */
    private var logoutOnCancel = false
    private var redirectToLanding = false

    private var shiftId = 0
    private var helpCenterRequested = false
    private var pendingTarget: Screen? = null

    /**
     * A pending deep link is consumed once: the stored link and shift id are cleared, so a later
     * instance does not act on them again.
     */
    init {
        keyCountLive.value = 0
        stateLive.value = currentStep

        if (TextUtils.equals("shift", apiClient.pendingDeepLink())) {
            // The !! throws if the link is "shift" but no shift id is stored.
            shiftId = apiClient.pendingShiftId()!!
            apiClient.setPendingDeepLink(null)
            apiClient.setPendingShiftId(0)
        } else if (TextUtils.equals("helpCenter", apiClient.pendingDeepLink())) {
            helpCenterRequested = true
            apiClient.setPendingDeepLink(null)
        }
    }

    fun setPendingTarget(target: Screen?) {
        this.pendingTarget = target
    }

    /**
     * An unanswered invitations choice with the shift notification channel off sends the user to
     * that screen first. An ENTER unlock shows a dialog, marks the client unlocked, resumes the
     * session and starts the e-learning request without navigating. Other steps go to
     * pendingTarget, else to the preferences landing when preferences exist, else to the plain
     * landing.
     */
    private fun routeAfterPasscode() {
        if (apiClient.shiftInvitationsChoice() == null && !NotificationHelper.isShiftChannelEnabled(App.appContext)) {
            navigateToNextActivity(Screen.ONBOARDING_RECEIVE_SHIFT_INVITATIONS)
        } else if (stateLive.value == PasscodeStep.ENTER) {
            showDialog()
            apiClient.setUnlocked(true)
            apiClient.resumeSession()
            apiClient.loadElearningConflicts(ElearningConflictsCallback())
        } else {
            val target = pendingTarget
            if (target != null) {
                navigateToNextActivity(target)
            } else if (apiClient.preferencesCount() > 0) {
                navigateToNextActivity(Screen.LANDING_PREFERENCES)
            } else {
                navigateToNextActivity(Screen.LANDING)
            }
        }
    }

    /**
     * A non-negative key appends a digit and a negative key removes the last one. Only an exact
     * count of six runs the step's check, and a seventh digit returns early. Example: 1,2,3,4,5,6
     * in ONBOARDING_SET saves [1,2,3,4,5,6] and moves to CONFIRM with the count at 0.
     */
    private fun handleKeyPress(key: Int) {
        if (key >= 0) {
            if (passcodeDigits.size >= 6) {
                return
            }
            passcodeDigits.add(key)
        } else if (passcodeDigits.isNotEmpty()) {
            passcodeDigits.removeAt(passcodeDigits.size - 1)
        }

        keyCountLive.setValue(passcodeDigits.size)

        if (passcodeDigits.size == 6) {
            when (stateLive.value) {

                PasscodeStep.ONBOARDING_SET -> {
                    // Copied because startStep clears passcodeDigits right after.
                    savedPasscode = ArrayList(passcodeDigits)
                    passcodeSet = true
                    startStep(PasscodeStep.CONFIRM)
                }

                PasscodeStep.CONFIRM -> {
                    // List equality compares element by element, so the order of the digits
                    // matters.
                    if (passcodeDigits == savedPasscode) {
                        apiClient.savePasscode(passcodeString)
                        finishEntry()
                    } else {
                        passcodeErrorLive.setValue(true)
                        // With currentStep still ONBOARDING_SET, a mismatch sends the user back to
                        // choosing a new code.
                        startStep(currentStep)
                    }
                }

                PasscodeStep.ENTER_ON_START,
                PasscodeStep.ENTER -> {
                    if (apiClient.checkPasscode(passcodeString)) {
                        entryDisabled = true
                        finishEntry()
                    } else {
                        // Below three recorded failures the entry is cleared for another try; at
                        // three or more the session ends.
                        if (apiClient.failedPasscodeAttempts() < 3) {
                            passcodeErrorLive.setValue(true)
                            passcodeDigits.clear()
                            keyCountLive.setValue(0)
                        } else {
                            // The session ends on this device at once; its token is logged out on
                            // the backend in the background.
                            apiClient.token?.let { token ->
                                WorkManager.getInstance(App.appContext).enqueue(
                                    OneTimeWorkRequestBuilder<LogoutWorker>().setInputData(workDataOf("CC.extra_token" to token)).build()
                                )
                            }
                            apiClient.clearSession()
                            navigateToNextActivity(Screen.ONBOARDING)
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Resets the entry and publishes the step without touching currentStep.
     */
    private fun startStep(step: PasscodeStep) {
        passcodeDigits.clear()
        keyCountLive.value = 0
        stateLive.value = step
    }

    /**
     * Only a pending SMS terms entry diverts to the terms screen; the !! throws if the client
     * holds no terms list.
     */
    fun checkTermsThenRoute() {
        var termsPending = false
        for (terms in apiClient.termsList()!!) {
            if (terms.status == TermsStatus.PENDING && terms.feature == TermsFeature.SMS) {
                termsPending = true
                break
            }
        }
        if (termsPending) {
            navigateToNextActivity(Screen.TERMS)
        } else {
            routeAfterPasscode()
        }
    }

    /**
     * Digits are joined with no separator, so [0,1,2,3,4,5] gives "012345" and a leading zero is
     * kept.
     */
    val passcodeString: String
        get() {
            var key = ""
            for (digit in passcodeDigits) key += digit
            return key
        }

    val passcodeErrorLiveData: MutableLiveData<Boolean>
        get() = passcodeErrorLive

    val isPasscodeSet: Boolean
        get() = passcodeSet

    val keyCountLiveData: LiveData<Int>
        get() = keyCountLive

    val logoutErrorLiveData: MutableLiveData<Boolean>
        get() = logoutErrorLive

    val helpErrorLiveData: MutableLiveData<Boolean>
        get() = helpErrorLive

    /**
     * True only after a correct entry while the client is not logged in.
     */
    val isEntryDisabled: Boolean
        get() = !apiClient.isLoggedIn() && entryDisabled

    fun getShiftId(): Int {
        return shiftId
    }

    fun getStateLive(): LiveData<PasscodeStep> {
        return stateLive
    }

    fun isHelpCenterRequested(): Boolean {
        return helpCenterRequested
    }

    fun refreshState() {
        // Setting the same value again makes observers fire again.
        stateLive.value = stateLive.value
    }

    /**
     * Also records the step, so a failed confirmation returns to it.
     */
    fun setStep(type: PasscodeStep) {
        startStep(type)
        currentStep = type
    }

    fun showErrorForCurrentMode() {
        if (apiClient.isLoggedIn()) {
            helpErrorLive.setValue(true)
        } else {
            logoutErrorLive.setValue(true)
        }
    }

    /**
     * A new user's terms are reset before fetching. If the fetch fails, the terms check is skipped
     * and routing goes straight on.
     */
    fun loadTerms(isReturningUser: Boolean) {
        if (!isReturningUser) apiClient.resetTerms()
        apiClient.fetchTerms(
            object : ApiCallback<TermsResponse>() {
                override fun onError(e: Throwable) {
                    hideLoading()
                    routeAfterPasscode()
                }
                override fun onSuccess(termsResponse: TermsResponse) {
                    hideLoading()
                    checkTermsThenRoute()
                }
            }
        )
    }

    /**
     * ENTER continues with terms for a returning user; every other step fetches the profile. On
     * failure the entry is cleared and logoutOnCancel is set, and error type 4004 gets its own
     * profile message.
     */
    fun finishEntry() {
        showLoading()
        apiClient.onPasscodeAccepted()
        if (stateLive.value == PasscodeStep.ENTER) {
            loadTerms(true)
        } else {
            apiClient.fetchProfile(
                object : ApiCallback<CommonProfileResponse>() {
                    override fun onError(e: Throwable) {
                        hideLoading()
                        logoutOnCancel = true
                        clearEntry()
                        val errorResponse = ErrorResponses.toErrorResponse(e)
                        if (errorResponse.type == 4004) {
                            logAndPostError(ErrorResponses.createAlertError(Strings.profile_error_4004))
                        } else {
                            logAndPostError(e)
                        }
                    }
                    override fun onSuccess(profileResponse: CommonProfileResponse) {
                        logoutErrorLiveData.setValue(true)
                    }
                }
            )
        }
    }

    fun clearEntry() {
        passcodeDigits.clear()
        keyCountLive.value = 0
    }

    fun setShiftId(id: Int) {
        // Zero is ignored, so a shift id taken from a deep link in init is not overwritten by an
        // empty one.
        if (id != 0) shiftId = id
    }

    fun setHelpCenterRequested(requested: Boolean) {
        // Only true is applied, so a request set from a deep link is never cleared here.
        if (requested) helpCenterRequested = requested
    }

    /**
     * Handles the dialog choice: it logs out after a failed profile fetch and otherwise clears the
     * entry.
     */
    override fun onPermissionResult(choice: Int, dialog: ConfirmDialogFragment?) {
        super.onPermissionResult(choice, dialog)
        if (logoutOnCancel) {
            logout()
        } else if (redirectToLanding) {
            navigateToNextActivity(Screen.LANDING)
        } else {
            passcodeDigits.clear()
            keyCountLive.value = 0
        }
    }

    fun logout() {
        // Runs only while fewer than six digits are entered; success and failure both go to
        // onboarding.
        if (passcodeDigits.size < 6) {
            apiClient.logout(
                createObserver(
                    object : ApiCallback<LogoutResponse>() {
                        override fun onError(e: Throwable) {
                            navigateToNextActivity(Screen.ONBOARDING)
                        }
                        override fun onSuccess(logoutResponse: LogoutResponse) {
                            navigateToNextActivity(Screen.ONBOARDING)
                        }
                    }
                )
            )
        }
    }

    fun onKeyPressed(key: Int) {
        handleKeyPress(key)
    }

    // Only starts the request; the result is not used.
    internal class ElearningConflictsCallback : ApiCallback<ElearningConflictsResponse>() {
        override fun onError(e: Throwable) {
        }

        override fun onSuccess(t: ElearningConflictsResponse) {
        }
    }

    enum class PasscodeStep {
        ONBOARDING_SET,
        CONFIRM,
        ENTER_ON_START,
        ENTER
    }

    companion object {
    }

}
