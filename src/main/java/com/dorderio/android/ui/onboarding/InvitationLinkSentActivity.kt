/*
 * Shows the invitation-link-sent screen and passes whether the link went by email into its view
 * model, which uses that flag to open the email or SMS app.
 */
package com.dorderio.android.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.dorderio.android.R

class InvitationLinkSentActivity : InvitationLinkSentBaseActivity() {
    private val viewModel: InvitationLinkSentViewModel by viewModels()

    override fun getVariableId(): Int = 299
    override fun getLayoutId(): Int = R.layout.activity_invitation_link_sent
    override fun createViewModel(): InvitationLinkSentViewModel = viewModel

    companion object {
        /**
         * The flag travels as an intent extra that onCreate reads back under the same key.
         */
        fun createIntent(context: Context, isEmailLink: Boolean): Intent {
            val intent = Intent(context, InvitationLinkSentActivity::class.java)
            intent.putExtra("CC.extra_is_email_link", isEmailLink)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra defaults to true, so it counts as an email link, while false leaves the
        // flag at its default of false.
        if (intent.getBooleanExtra("CC.extra_is_email_link", true)) {
            viewModel.emailLinkFlag.set(true)
        }
    }
}
