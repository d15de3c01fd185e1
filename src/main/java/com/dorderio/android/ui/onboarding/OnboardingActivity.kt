/*
 * Sign-in screen activity. The base class builds the layout and binds the view model supplied by
 * the viewModels delegate. onCreate runs the base setup first and may then show a startup error
 * handed over in the intent.
 */
package com.dorderio.android.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.dorderio.android.R
import com.dorderio.android.data.remote.base.ErrorResponse
import ui.alert.AlertData

/**
 * Sign-in entry: the user enters an email or phone number to receive a login link. The binding
 * forwards the typed text and the submit and no-account taps to the view model.
 */
class OnboardingActivity : OnboardingBaseActivity() {
    /**
     * The viewModels delegate creates the instance lazily and keeps it across configuration
     * changes; createViewModel hands this same instance to the base class.
     */
    private val viewModel: OnboardingViewModel by viewModels()

    override fun getVariableId(): Int = 299
    override fun getLayoutId(): Int = R.layout.activity_onboarding
    override fun createViewModel(): OnboardingViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The splash screen passes an info text when startup failed; it is shown once, on the
        // first creation only.
        val errorInfo = intent.getStringExtra("CC.extra_error_info")
        if (errorInfo != null && savedInstanceState == null) {
            // Wraps the text in an ErrorResponse so that the shared error dialog shows it as the
            // alert message.
            showErrorDialog(ErrorResponse().apply { alertData = AlertData().apply { message = errorInfo } })
        }
    }

    companion object {
        /**
         * Builds an explicit intent with no extras, so a screen opened this way shows no startup
         * error.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, OnboardingActivity::class.java)
        }
    }
}
