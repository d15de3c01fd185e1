/*
 * Lets a screen pick content of a given MIME type through the GetContent contract and reports the
 * outcome in resultLiveData. The launcher is registered in onCreate, so the class must observe a
 * lifecycle first. A returned Uri becomes Ok and a null Uri becomes Cancelled. Any exception while
 * registering or launching becomes Error. None of these results carries a request code.
 */
package com.dorderio.android.ui.navigation

import android.net.Uri
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.dorderio.android.App

class GetContentActivityResultLauncher(private val activityResultRegistry: ActivityResultRegistry)
    : DefaultLifecycleObserver {
    companion object

    val resultLiveData by lazy { MutableLiveData<NavigationResult>() }

    private lateinit var launcher: androidx.activity.result.ActivityResultLauncher<String>

    override fun onCreate(owner: LifecycleOwner) {
        try {
            launcher =
                activityResultRegistry.register("GET_CONTENT_RESULT_LAUNCHER",
                    owner,
                    ActivityResultContracts.GetContent(),
                    ::handleResult
                )
        } catch (t: Throwable) {
            resultLiveData.value = NavigationResult.Error(t)
        }
    }

    fun launch(mimeType: String) {
        try {
            launcher.launch(mimeType)
            // This is reached only when launching did not throw.
            App.suppressNextLock()
        } catch (t: Throwable) {
            resultLiveData.value = NavigationResult.Error(t)
        }
    }

    private fun handleResult(t: Uri?) = t?.let {
        resultLiveData.value = NavigationResult.Ok(it)
    } ?: run {
        resultLiveData.value = NavigationResult.Cancelled("ActivityResultContracts.GetContent() cancelled")
    }
}
