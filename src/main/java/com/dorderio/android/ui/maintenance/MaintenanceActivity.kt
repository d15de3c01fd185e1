/*
 * Shows the maintenance screen. On creation it fills the title with the maintenance time from the
 * shared app view model, formatted as hours and minutes, and underlines the subtitle. Each resume
 * asks the app view model to check maintenance again. When the response says nothing is scheduled,
 * it clears the maintenance mode flag and has this screen's view model navigate to the splash
 * screen. Back presses are ignored, so that check is the only way off this screen.
 */
package com.dorderio.android.ui.maintenance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.activity.viewModels
import com.dorderio.android.data.remote.response.MaintenanceResponse
import api.ApiCallback
import com.dorderio.android.R
import app.routing.Screen

class MaintenanceActivity : MaintenanceActivityBase() {
    companion object {
        fun createIntent(context: Context) = Intent(context, MaintenanceActivity::class.java)
    }

    private val viewModel: MaintenanceViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_maintenance

    // Data-binding variable id
    override fun getVariableId(): Int = 299

    override fun createViewModel() = viewModel

    // Formats a duration in minutes as hours and minutes
    private fun formatDuration(duration: Int): String {
        // Examples: 135 gives "2h 15min", 45 gives "45min", 120 gives "2h", and 0 gives "0h".
        val hours = duration / 60
        val minutes = duration % 60
        return if (duration == 0) {
            "0h"
        } else if (hours == 0) {
            "${minutes}min"
        } else if (minutes == 0) {
            "${hours}h"
        } else {
            "${hours}h ${minutes}min"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null time leaves the title as the layout defines it.
        val time = appViewModel.maintenanceTime().value
        if (time != null) {
            binding.titleText.text = getString(R.string.MA1012, "" + formatDuration(time))
        }
        val subTitle: TextView = binding.subtitleText
        val content = SpannableString(getText(R.string.MA1013))
        // The span covers the whole text, from 0 to its length.
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        subTitle.text = content
    }

    // Returns to the splash screen once no maintenance is scheduled any more
    override fun onResume() {
        super.onResume()
        appViewModel.checkMaintenance(object :
            ApiCallback<MaintenanceResponse>() {
            override fun onSuccess(response: MaintenanceResponse) {
                // Only an explicit false navigates; a null isScheduled keeps the screen shown.
                if (response.isScheduled == false) {
                    appViewModel.maintenanceMode().value = false
                    viewModel.navigateToNextActivity(Screen.SPLASH)
                    viewModel.showDialog()
                }
            }

            // A failed check leaves the user here until the next resume checks again.
            override fun onError(e: Throwable) {
            }
        })
    }

    // Disable back button
    override fun onBackPressed() {
    }
}
