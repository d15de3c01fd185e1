/*
 * Chat message whose fields are set only by the full constructor, which then calls notifyChange.
 * The no-arg constructor leaves the sender and text null and the timestamp zero.
 */
package com.dorderio.android.data.model

import android.annotation.SuppressLint
import androidx.databinding.BaseObservable
import java.text.SimpleDateFormat
import java.util.Date

class ChimeMessage : BaseObservable {
    var senderName: String? = null
        private set
    var timestamp: Long = 0
        private set
    var isLocal = false
        private set
    var text: String? = null
        private set

    constructor() : super()

    constructor(senderName: String, timestamp: Long, text: String, isLocal: Boolean) : this() {
        this.senderName = senderName
        this.timestamp = timestamp
        this.isLocal = isLocal
        this.text = text
        notifyChange()
    }

    @get:SuppressLint("SimpleDateFormat")
    val displayTime: String
        get() {
            // Date reads timestamp as epoch milliseconds, and HH:mm gives 24-hour time in the
            // default time zone.
            val format = SimpleDateFormat("HH:mm")
            return format.format(Date(timestamp))
        }
}
