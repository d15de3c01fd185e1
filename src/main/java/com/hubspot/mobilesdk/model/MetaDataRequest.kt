/*
 * Describes a JSON object with required email and visitorToken strings and an optional
 * string-to-string metadata map.
 */
package com.hubspot.mobilesdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaDataRequest(
    @Json(name = "email") val email: String,
    @Json(name = "visitorToken") val visitorToken: String,
    @Json(name = "metadata") val metaData: Map<String, String>?
)
