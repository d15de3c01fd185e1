/*
 * Collects an email address or phone number and asks the API to send an invitation link.
 * onInputChanged strips spaces into inputText and sets inputValid from the first character. submit
 * checks the value in a fixed order: email, then phone, then a test-build login attempt, then an
 * error. A link request moves to the email or SMS confirmation screen. attemptLogin handles test
 * builds by posting, matching an account, or splitting comma-separated credentials.
 */
package com.dorderio.android.ui.onboarding

import ui.alert.ConfirmDialogFragment
import analytics.AnalyticsParam
import android.content.Context
import android.text.SpannableString
import app.androidutil.highlightItems
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import api.ApiCallback
import com.dorderio.android.R
import com.dorderio.android.BuildConfig as SupportedLocales
import ui.base.BaseViewModel
import com.dorderio.android.data.remote.response.EmptyResponse
import com.dorderio.android.data.remote.response.LoginResponse
import app.binding2.DisplayUtils
import app.routing.Screen
import timber.log.Timber
import app.util.ErrorResponses
import app.util.PhoneNumbers
import validation.isValidEmail
import java.util.Locale

class OnboardingViewModel : BaseViewModel() {

    val inputText = ObservableField<String>()
    /**
     * True only when the text starts like a phone number, so a typed email leaves it false.
     */
    val inputValid = ObservableBoolean()
    /**
     * Set by attemptLogin when test-build input contains "!".
     */
    val inputMessage = MutableLiveData<String?>(null)
    var entries: Map<String, String>? = null
    /**
     * attemptLogin looks up keys by substring and logs in with the matching entry's value.
     */
    private val testAccounts = mapOf(
        "tester.one@mail.example" to "PASSWORD_PLACEHOLDER",
        "tester.two@mail.example" to "PASSWORD_PLACEHOLDER"
    )

    /**
     * The email and cell-phone highlight strings are marked wherever they appear inside the title.
     */
    fun getTitleSpannable(context: Context): SpannableString {
        val spannable = context.getString(R.string.sendLinkTitle)

        val itemsToHighlight = listOf<String>(
            context.getString(R.string.sendTitleEmailHighlight),
            context.getString(R.string.sendTitleCellPhoneHighlight)
        )
        val spannableString = SpannableString(spannable)
        spannableString.highlightItems(
            items = itemsToHighlight
        )

        return spannableString
    }

    /**
     * Called when the input text changes, allowing the ViewModel to react to text changes.
     */
    fun onInputChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // For example, "+1 555 0100" becomes "+15550100", and its first character '+' makes
        // inputValid true. Empty text makes it false.
        val text = DisplayUtils.removeSpaces(s.toString())
        inputText.set(text)
        val firstChar = text.firstOrNull()
        if (firstChar != null) {
            inputValid.set(firstChar.isDigit() || firstChar == '+' || firstChar == '(')
        } else {
            inputValid.set(false)
        }
    }

    /**
     * Submits the entered email or phone number and navigates to the appropriate screen.
     */
    fun submit() {
        var email: String? = null
        var phone: String? = null
        val inputTextValue = DisplayUtils.removeSpaces(inputText.get())
        // Order matters here. Input that passes the email check is never tried as a phone number.
        // The test login runs only on test builds, and its early return also skips the tracking
        // event below.
        when {
            inputTextValue.isValidEmail() -> email = inputTextValue
            PhoneNumbers.isValidPhoneNumber(inputTextValue) -> phone = inputTextValue
            SupportedLocales.isTestBuild && attemptLogin(inputTextValue) -> return
            else -> logAndPostError(ErrorResponses.createAlertError(R.string.invalidInputError))
        }

        // Both values are null after the error branch, so no request is sent then.
        if (email != null || phone != null) {
            showLoading()
            apiClient.sendInvitationLink(
                email,
                phone,
                createObserver(object : ApiCallback<EmptyResponse>() {
                    override fun onSuccess(data: EmptyResponse) {
                        hideLoading()
                        // email and phone are never both set, so a null email means the phone
                        // number was used.
                        if (email != null) {
                            navigateToNextActivity(Screen.ONBOARDING_INVITATION_LINK_SENT_EMAIL)
                        } else {
                            navigateToNextActivity(Screen.ONBOARDING_INVITATION_LINK_SENT_SMS)
                        }
                    }

                    override fun onError(error: Throwable) {
                        hideLoading()
                        logAndPostError(error)
                    }
                })
            )
        }

        // Reached after both an invalid-input error and a link request, so the event counts every
        // submit except a test login.
        trackEvent(
            R.string.submitEvent,
            mapOf(R.string.submitEventParam to AnalyticsParam.AnalyticsResProperty(R.string.submitEventParamValue))
        )
    }

    private fun attemptLogin(input: String): Boolean {
        // Input containing "!" is only posted to inputMessage, and no login is attempted.
        if (input.contains("!")) {
            inputMessage.setValue(input)
            return true
        }

        // Input is not lowercased, and the last match wins. For example, "tester" matches both
        // keys and logs in as tester.two.
        val matchedEntry = testAccounts.entries.lastOrNull {
            it.key.lowercase(Locale.ROOT).contains(input)
        }

        return if (matchedEntry != null) {
            showLoading()

            apiClient.login(
                matchedEntry.key,
                matchedEntry.value,
                object : ApiCallback<LoginResponse>() {
                    override fun onSuccess(loginResponse: LoginResponse) {
                        hideLoading()
                        navigateToNextActivity(Screen.ONBOARDING_SET_PASSCODE)
                    }

                    override fun onError(error: Throwable) {
                        hideLoading()
                        logAndPostError(error)
                    }
                })
            true
        } else  if (input.length > 2 && input.split(",").isNotEmpty()) {
            val first = input.split(",").toTypedArray().first()
            val second = input.replace(first, "").replace(",", "")

            showLoading()

            apiClient.login(
                first,
                second,
                object : ApiCallback<LoginResponse>() {
                    override fun onSuccess(loginResponse: LoginResponse) {
                        hideLoading()
                        navigateToNextActivity(Screen.ONBOARDING_SET_PASSCODE)
                    }

                    override fun onError(error: Throwable) {
                        hideLoading()
                        logAndPostError(error)
                        Timber.d("Login failed!")
                    }
                })
            true
        } else false
    }

    fun onNoAccount() {
        navigateToNextActivity(Screen.ONBOARDING_NO_ACCOUNT)
    }

    override fun onPermissionResult(permissionsGranted: Int, dialog: ConfirmDialogFragment?) {
        super.onPermissionResult(permissionsGranted, dialog)
        // Runs after the base handling. A null dialog is skipped.
        dialog?.dismiss()
    }
}
