package com.pelleza.link

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.pelleza.link.configuration.LinkTokenConfiguration
import com.pelleza.link.result.LinkAccount
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkResult
import com.pelleza.link.result.LinkSuccess
import com.pelleza.link.result.LinkSuccessMetadata

/**
 * Stand-in for the bank-linking (Link) SDK's activity contract. The SDK's own screens cannot be
 * had here; it opens the plain LinkActivity with the link token and turns its answer into
 * LinkSuccess (with the account named there, if any) or LinkExit.
 */
class OpenPlaidLink : ActivityResultContract<LinkTokenConfiguration, LinkResult>() {
    override fun createIntent(context: Context, input: LinkTokenConfiguration): Intent =
        Intent(context, LinkActivity::class.java).putExtra(LinkActivity.EXTRA_LINK_TOKEN, input.token)

    override fun parseResult(resultCode: Int, intent: Intent?): LinkResult {
        val publicToken = intent?.getStringExtra(LinkActivity.EXTRA_PUBLIC_TOKEN)
        if (resultCode != Activity.RESULT_OK || publicToken == null) return LinkExit()
        val account = intent.getStringExtra(LinkActivity.EXTRA_ACCOUNT_ID).orEmpty()
        return LinkSuccess(publicToken, LinkSuccessMetadata(if (account.isEmpty()) emptyList() else listOf(LinkAccount(account))))
    }
}
