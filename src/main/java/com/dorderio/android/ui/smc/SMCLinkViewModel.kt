/*
 * Launches another installed app by package name. If starting it throws, it logs the error and
 * routes to the store screen instead.
 */
package com.dorderio.android.ui.smc

import ui.base.BaseViewModel
import com.dorderio.android.App
import app.routing.Screen
import timber.log.Timber

class SMCLinkViewModel : BaseViewModel() {
    fun openSmcApp() {
        val appContext = App.appContext
        try {
            val smcApp =
                appContext.packageManager.getLaunchIntentForPackage("com.sandata.mvvhybrid.prod")
            appContext.startActivity(smcApp)
        } catch (exception: Exception) {
            Timber.e(exception)
            navigateToNextActivity(Screen.PLAY_STORE_SMC_APP)
        }
    }

    fun dismiss() {
        showDialog()
    }
}
