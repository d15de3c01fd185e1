/*
 * Shows the no-account screen and, when launched with an error-info extra, shows that message as a
 * hint and picks the title by whether a passcode is stored. The passcode-required message also
 * tells the view model to send proceed to passcode entry. Intents from createIntent carry no
 * extra, so the hint and title stay as the layout defines them.
 */
package com.dorderio.android.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.dorderio.android.R

class NoAccountActivity : NoAccountBaseActivity() {
    private val viewModel: NoAccountViewModel by viewModels()

    override fun getVariableId(): Int = 299
    override fun getLayoutId(): Int = R.layout.activity_no_account
    override fun createViewModel(): NoAccountViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val securityMessage = intent.getStringExtra("CC.extra_error_info")
        if (securityMessage != null) {
            binding.hintText.text = securityMessage
            binding.hintText.visibility = View.VISIBLE
            if (appViewModel.hasPasscode()) {
                binding.titleText.text = getText(R.string.no_account_title_passcode)
                // Only text equal to the passcode-required resource string sets the flag, and any
                // other message leaves proceed showing a dialog.
                if (securityMessage == getText(R.string.no_account_error_passcode_required)) {
                    viewModel.setPasscodeRequired(true)
                }
            } else {
                binding.titleText.text = getText(R.string.no_account_title)
            }
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, NoAccountActivity::class.java)
        }
    }
}
