/*
 * Background work that logs out with the token from its input data; without a token it does
 * nothing, and it reports success either way.
 */
package com.dorderio.android.data

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dorderio.android.App

class LogoutWorker(appContext: Context, params: WorkerParameters) :
    Worker(appContext, params) {

    override fun doWork(): Result {
        val token = inputData.getString("CC.extra_token")
        if (null != token) {
            App.dataManager.logout(token)
        }
        return Result.success()
    }
}
