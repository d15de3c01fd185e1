/*
 * Asks the user for a date of birth with a DatePicker and stores each picked date in the view
 * model's LiveData. Whenever that date changes, the subtitle is enabled only if the date is in the
 * past. Verification errors are rewritten into tailored alert messages before they reach the base
 * dialog. Each create or restart records an analytics visit event.
 */
package com.dorderio.android.ui.onboarding

import ui.alert.AlertData
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.DatePicker
import androidx.activity.viewModels
import com.dorderio.android.data.remote.base.ErrorResponse
import org.joda.time.DateTime
import org.joda.time.LocalDate
import com.dorderio.android.R
import java.util.Calendar

class DateOfBirthVerificationActivity : DateOfBirthVerificationBaseActivity(),
    DatePicker.OnDateChangedListener {

    private val viewModel: DateOfBirthVerificationViewModel by viewModels()

    companion object Launcher {
        fun createIntent(context: Context): Intent {
            return Intent(context, DateOfBirthVerificationActivity::class.java)
        }
    }

    private fun loadVerification() {
        val properties = mapOf(
            R.string.event_type to AnalyticsParam.AnalyticsResProperty(R.string.visit_date_of_birth_screen),
            R.string.category to AnalyticsParam.AnalyticsResProperty(R.string.verify)
        )
        trackAnalyticsEvent(AnalyticsEvent(R.string.visit, properties))
    }

    override fun createViewModel(): DateOfBirthVerificationViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_date_of_birth_verification
    }

    // Binding variable id of the view model
    override fun getVariableId(): Int {
        return 299
    }

    override fun showErrorDialog(error: ErrorResponse?) {
        // A 409 with no attempts left gets a final message, which has a contact button only when a
        // practice is known. A 409 with attempts left asks the user to retry. A 404 gets its own
        // message, and any other error passes through unchanged.
        if (error?.code == 409) {
            if (error.details.attemptsRemaining == 0) {
                error.alertData = AlertData().apply {
                    title = getString(R.string.sorry)
                    message = getString(R.string.this_practice_requires_contact)
                    if (appViewModel.practice != null) {
                        primaryButtonText = getString(R.string.contact_practice)
                    }
                }
                super.showErrorDialog(error)
            } else {
                error.alertData = AlertData().apply {
                    message = getString(R.string.the_date_of_birth)
                }
                super.showErrorDialog(error)
            }
        } else if (error?.code == 404) {
            error.alertData = AlertData().apply {
                message = getString(R.string.we_were_unable)
            }
            super.showErrorDialog(error)
        } else {
            super.showErrorDialog(error)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadVerification()
        viewModel.dateOfBirth.observe(this) { dateOfBirth: LocalDate ->
            val now = LocalDate(DateTime.now())
            // Only dates strictly before today enable the subtitle, so picking today leaves it
            // disabled.
            binding.subtitleText.isEnabled = dateOfBirth.isBefore(now)
        }

        // Prepopulate the DatePicker
        val calendar = Calendar.getInstance()
        binding.datePicker.init(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH],
            this
        )
    }

    override fun onDateChanged(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based while LocalDate uses 1–12, so picking March gives
        // monthOfYear 2 and stores month 3.
        viewModel.dateOfBirth.value = LocalDate(year, monthOfYear + 1, dayOfMonth)
    }

    override fun onRestart() {
        super.onRestart()
        loadVerification()
    }
}
