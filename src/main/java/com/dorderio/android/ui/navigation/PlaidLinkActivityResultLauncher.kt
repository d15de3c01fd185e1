/*
 * Starts the OpenPlaidLink flow with a LinkTokenConfiguration and posts what it returns to
 * resultLiveData. The launcher is registered in onCreate, so the class must observe a lifecycle
 * before launch is called. App.suppressNextLock runs only after launching returns without
 * throwing. Any registration or launch failure is posted as Error.
 */
package com.dorderio.android.ui.navigation

import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.dorderio.android.App
import com.pelleza.link.OpenPlaidLink
import com.pelleza.link.configuration.LinkTokenConfiguration
import com.pelleza.link.result.LinkResult

class PlaidLinkActivityResultLauncher(private val activityResultRegistry: ActivityResultRegistry)
    : DefaultLifecycleObserver {
    companion object

    val resultLiveData by lazy { MutableLiveData<NavigationResult>() }

    private lateinit var launcher: androidx.activity.result.ActivityResultLauncher<LinkTokenConfiguration>

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        try {
            launcher =
                activityResultRegistry.register("PLAID_LINK_RESULT_LAUNCHER", lifecycleOwner, OpenPlaidLink(), ::handleResult)
        } catch (t: Throwable) {
            resultLiveData.value = NavigationResult.Error(t)
        }
    }

    fun launch(config: LinkTokenConfiguration) {
        try {
            launcher.launch(config)
            App.suppressNextLock()
        } catch (t: Throwable) {
            resultLiveData.value = NavigationResult.Error(t)
        }
    }

    private fun handleResult(result: LinkResult) {
        // Every LinkResult is posted as Ok without inspection, so whatever outcome it carries must
        // be read from the result itself.
        resultLiveData.value = NavigationResult.Ok(result)
    }
}
