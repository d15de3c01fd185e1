/*
 * Wraps the TakePicture contract so an activity can observe each capture's outcome as LiveData.
 * The instance must be added as a lifecycle observer, so that onCreate registers the launcher
 * before launch is called. launch remembers the target file. The registry callback then combines
 * the saved flag with that file to post Ok or Cancelled. Failures during registration or launch
 * are posted as Error instead of being thrown to the caller.
 */
package com.dorderio.android.ui.navigation

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.routing.FileInfo
import com.dorderio.android.App

/**
 * Same pattern as GetContentActivityResultLauncher, for taking a photo into a given file. Ok
 * carries that FileInfo; Cancelled means no picture was saved.
 */
class TakePictureActivityResultLauncher(private val activityResultRegistry: ActivityResultRegistry)
    : DefaultLifecycleObserver {

    val resultLiveData by lazy { MutableLiveData<NavigationResult>() }

    private lateinit var launcher: androidx.activity.result.ActivityResultLauncher<android.net.Uri>

    // The file of the capture in progress; one capture at a time.
    private var pendingFile: FileInfo? = null

    override fun onCreate(owner: LifecycleOwner) {
        try {
            // The key is fixed, so one instance per registry.
            launcher = activityResultRegistry.register("TAKE_PICTURE_RESULT_LAUNCHER",
                owner,
                ActivityResultContracts.TakePicture(),
                ::handleResult
            )
        } catch (t: Throwable) {
            resultLiveData.value = NavigationResult.Error(t)
        }
    }

    fun launch(fileInfo: FileInfo) {
        try {
            pendingFile = fileInfo
            // Before onCreate has run, reading the lateinit launcher throws here, and the catch
            // below posts that as Error.
            launcher.launch(fileInfo.contentUri)
            // Marked only when launch returned without throwing.
            App.suppressNextLock()
        } catch (t: Throwable) {
            resultLiveData.value = NavigationResult.Error(t)
        }
    }

    private fun handleResult(saved: Boolean) {
        val file = pendingFile
        // The file is cleared before the result is posted, so a second, late callback finds no
        // file and reports Cancelled.
        pendingFile = null
        resultLiveData.value = if (saved && file != null) {
            NavigationResult.Ok(file)
        } else {
            NavigationResult.Cancelled("ActivityResultContracts.TakePicture() cancelled")
        }
    }
}
