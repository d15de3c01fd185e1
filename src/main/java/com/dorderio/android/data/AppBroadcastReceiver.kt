/*
 * Passes the notification id from the intent to the data manager with state 0; an absent or zero
 * id is ignored.
 */
package com.dorderio.android.data

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dorderio.android.App

class AppBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getIntExtra("CC.extra_notification_id", 0)
        if (id != 0) {
            App.dataManager.updateNotificationState(id, 0)
        }
    }
}
