/*
 * Holds an optional notification payload for data binding. Its title, body and link label are
 * read-only getters that return null while no payload is set. dispatchPayload hands the current
 * payload to a listener that can be replaced at any time. setPayload is the only way the payload
 * changes, and each call refreshes the bindings.
 */
package com.dorderio.android.ui.notifications

import androidx.databinding.BaseObservable
import com.dorderio.android.data.model.NotificationPayload

/**
 * State container for notification payload data binding.
 */
class NotificationPayloadState(private var listener: PayloadListener? = null) : BaseObservable() {
    interface PayloadListener {
        fun onPayload(payload: NotificationPayload)
    }

    private var payload: NotificationPayload? = null

    val title: String?
        get() = payload?.title

    val body: String?
        get() = payload?.body

    val linkLabel: String?
        get() = payload?.linkLabel

    fun getPayload(): NotificationPayload? {
        return payload
    }

    fun hasPayload(): Boolean {
        return payload != null
    }

    fun dispatchPayload() {
        // A payload must be set before this is called, because payload!! throws when it is null;
        // with no listener the call does nothing.
        listener?.onPayload(payload!!)
    }

    fun setListener(listener: PayloadListener?) {
        this.listener = listener
    }

    fun setPayload(payload: NotificationPayload?) {
        // Presence is read before the swap, so a null-to-payload or payload-to-null change raises
        // the first property id and a swap between two payloads raises the second.
        val prevHasPayload = this.payload != null
        this.payload = payload
        val hasPayload = hasPayload()
        // Property ids from the generated binding class
        if (prevHasPayload != hasPayload) {
            notifyPropertyChanged(295)
        } else {
            notifyPropertyChanged(284)
        }
        notifyChange()
    }
}
