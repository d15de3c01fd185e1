package com.seldevel.data.remote.seldevel.request

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * One tracked event of an activity.
 */
@JsonClass(generateAdapter = true)
data class EventRequest(
    val name: String,
    val timestamp: Date = Date(),
    val attributes: MutableMap<String, Any> = hashMapOf(),
    val context: MutableMap<String, Any> = hashMapOf(),
)
