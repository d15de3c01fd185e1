/*
 * Shows an onboarding screen that asks whether shift invitations may arrive as notifications.
 * Tapping the action button checks POST_NOTIFICATIONS on Android 13 and later and requests it when
 * it is missing; otherwise it hands straight to the view model to navigate. The permission answer
 * for request code 105 is stored on the api client, and then navigation runs whatever the answer
 * was.
 */
package com.dorderio.android.ui.onboarding

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.binding.ReceiveShiftInvitationsBindingBase
import com.dorderio.android.R.layout as Layouts

class ReceiveShiftInvitationsActivity : ReceiveShiftInvitationsBaseActivity() {

    /**
     * Created lazily and scoped to this activity; createViewModel returns this same instance, so
     * the base class and the click handler share one view model.
     */
    private val activityViewModel by viewModels<ReceiveShiftInvitationsViewModel>()

    override fun getVariableId(): Int
        = 299

    override fun getLayoutId(): Int
        = Layouts.activity_receive_shift_invitations

    override fun createViewModel(): ReceiveShiftInvitationsViewModel
        = activityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (binding as ReceiveShiftInvitationsBindingBase).mAction.setOnClickListener {
            // Android 13+ asks for the notification permission before moving on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
                // The answer arrives asynchronously in onRequestPermissionsResult, which must
                // check the same request code 105.
                ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS), 105)
            } else {
                // Below Android 13 there is no runtime notification permission, so this branch
                // covers older devices as well as an already granted permission.
                activityViewModel.navigateToNextScreen()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            105 -> {
                // The answer is kept as the choice the unlock reads, so a decline is not asked again.
                // Navigation follows both a grant and a denial, so declining never blocks onboarding.
                activityViewModel.apiClient.setShiftInvitationsChoice(grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
                activityViewModel.navigateToNextScreen()
            }
        }
    }

    companion object {
        /**
         * Other screens start this screen through this method.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ReceiveShiftInvitationsActivity::class.java)
        }
    }
}
