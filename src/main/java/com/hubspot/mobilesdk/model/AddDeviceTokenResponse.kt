/*
 * Holds a device push token and a platform read as a JSON object, both non-null.
 */
package com.hubspot.mobilesdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddDeviceTokenResponse(
    @Json(name = "devicePushToken") val devicePushToken: String,
    @Json(name = "platform") val platform: String
)
