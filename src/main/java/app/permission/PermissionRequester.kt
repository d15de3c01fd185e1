/*
 * Returns Granted at once when all permissions are already granted, and Rationale without asking
 * when any should be explained first. Otherwise it registers a one-off launcher, asks the system,
 * maps the answer and unregisters.
 */
package app.permission

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Requests runtime permissions through the activity's result registry and reports one
 * PermissionResult to the callback.
 */
object PermissionRequester {

    fun request(
        activity: ComponentActivity,
        requestCode: Int,
        resultCallback: PermissionResult.() -> Unit,
        vararg permissions: String
    ) {
        // An empty permissions list passes this check, since all() holds for no elements, and is
        // reported as Granted.
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            PermissionResult.Granted.resultCallback()
            return
        }
        if (permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            PermissionResult.Rationale.resultCallback()
            return
        }
        // Declared before registering so the result lambda can unregister it, and still null if
        // register itself throws.
        var launcher: ActivityResultLauncher<Array<String>>? = null
        try {
            // Registered without a lifecycle owner, so it can be made at any time; it is
            // unregistered once the answer arrives.
            launcher = activity.activityResultRegistry.register(
                "permission_request_$requestCode",
                ActivityResultContracts.RequestMultiplePermissions()
            ) { grants ->
                launcher?.unregister()
                val result = when {
                    // An empty answer means the request was interrupted, which counts as a denial.
                    grants.isEmpty() -> PermissionResult.Denied
                    grants.values.all { it } -> PermissionResult.Granted
                    // Example: two permissions with one refused give Denied if the system would
                    // still show a rationale for either, and PermanentlyDenied otherwise.
                    permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } -> PermissionResult.Denied
                    else -> PermissionResult.PermanentlyDenied
                }
                result.resultCallback()
            }
            launcher.launch(arrayOf(*permissions))
        } catch (t: Throwable) {
            launcher?.unregister()
            // Any failure while registering or launching reaches the callback as Error instead of
            // propagating.
            PermissionResult.Error(t).resultCallback()
        }
    }
}
