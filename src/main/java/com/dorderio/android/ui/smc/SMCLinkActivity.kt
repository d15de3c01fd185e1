/*
 * Screen that hosts SMCLinkViewModel and closes itself when an SMCLinkEvent arrives with its
 * dialog flag off. It ignores the back key and is started through createIntent.
 */
package com.dorderio.android.ui.smc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.dorderio.android.data.event.SMCLinkEvent
import com.dorderio.android.R.layout as LayoutRes
import org.greenrobot.eventbus.Subscribe

class SMCLinkActivity : SMCLinkBaseActivity<app.binding.SmcLinkBinding, SMCLinkViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getVariableId() = 299

    override fun getLayoutId() = LayoutRes.activity_smc_link

    override fun createViewModel() = viewModel

    /**
     * Left empty so the back key does not close this screen.
     */
    override fun onBackPressed() {}

    @Subscribe
    fun onSMCLinkEvent(event: SMCLinkEvent) {
        // Event-bus handlers can run off the main thread, so finishing is posted to the UI thread.
        runOnUiThread { finishIfNoDialog(event) }
    }

    private fun finishIfNoDialog(event: SMCLinkEvent) {
        if (event.getshowDialog().not()) {
            finish()
        }
    }

    private val viewModel: SMCLinkViewModel by viewModels()

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, SMCLinkActivity::class.java).apply {
                // CLEAR_TOP clears any activities above an existing instance in the task instead
                // of stacking another one.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }
}
