/*
 * Error body from the API: a status string and a user-facing message.
 */
package com.hubspot.mobilesdk.errorhandling

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiError(
    @Json(name = "status") val status: String,
    @Json(name = "message") val displayMessage: String,
)
