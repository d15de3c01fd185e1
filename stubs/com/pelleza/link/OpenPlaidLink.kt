package com.pelleza.link

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.pelleza.link.configuration.LinkTokenConfiguration
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkResult

/**
 * Stand-in for the bank-linking (Link) SDK's activity contract. The SDK's own screens cannot be
 * had here, so the flow ends at once as if the user had left it: every launch yields LinkExit
 * without starting an activity.
 */
class OpenPlaidLink : ActivityResultContract<LinkTokenConfiguration, LinkResult>() {
    override fun getSynchronousResult(context: Context, input: LinkTokenConfiguration): SynchronousResult<LinkResult> =
        SynchronousResult(LinkExit())

    override fun createIntent(context: Context, input: LinkTokenConfiguration): Intent =
        throw UnsupportedOperationException("The Link screens are not available")

    override fun parseResult(resultCode: Int, intent: Intent?): LinkResult = LinkExit()
}
