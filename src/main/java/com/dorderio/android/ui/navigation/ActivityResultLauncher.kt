/*
 * Wraps the activity result API so a screen can start an activity and receive the outcome as a
 * NavigationResult in resultLiveData. It must observe a lifecycle: onCreate registers the
 * launcher. Calling launch before that hits the uninitialized lateinit, which is caught and posted
 * as an Error. The request code passed to launch is attached to the later result.
 */
package com.dorderio.android.ui.navigation

import android.app.Activity.RESULT_CANCELED
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class ActivityResultLauncher(private val activityResultRegistry: ActivityResultRegistry)
    : DefaultLifecycleObserver {
    companion object {
        // Result code returned together with an error in EXTRA_ERROR
        private const val RESULT_SERVER_ERROR = 11
        private const val EXTRA_ERROR = "CC.extra_error"
    }

    val resultLiveData by lazy { MutableLiveData<NavigationResult>() }

    private lateinit var launcher: androidx.activity.result.ActivityResultLauncher<Intent>
    /**
     * Only the latest code is kept, so a second launch before the first result arrives overwrites
     * it.
     */
    private var requestCode: Int = 0

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        try {
            launcher = activityResultRegistry.register("ACTIVITY_RESULT_LAUNCHER",
                lifecycleOwner, ActivityResultContracts.StartActivityForResult(),
                ::handleResult)
        } catch (t: Throwable) {
            resultLiveData.value = NavigationResult.Error(t)
        }
    }

    fun launch(intent: Intent, requestCode: Int) {
        this.requestCode = requestCode

        try {
            launcher.launch(intent)
        } catch (t: Throwable) {
            resultLiveData.value = NavigationResult.Error(t)
        }
    }

    private fun handleResult(result: ActivityResult) {
        // RESULT_CANCELED becomes Cancelled. Code 11 becomes Error with the Throwable from the
        // extras, or a generic one if it is missing or of another type. Every other code,
        // including RESULT_OK, becomes Ok.
        when (result.resultCode) {
            RESULT_CANCELED -> resultLiveData.value = NavigationResult.Cancelled(result, requestCode)
            RESULT_SERVER_ERROR -> {
                val error = result.data?.extras?.getSerializable(EXTRA_ERROR) as? Throwable
                resultLiveData.value = NavigationResult.Error(error ?: Throwable("Unknown error"), requestCode)
            }
            else -> resultLiveData.value = NavigationResult.Ok(result, requestCode)
        }
    }
}
