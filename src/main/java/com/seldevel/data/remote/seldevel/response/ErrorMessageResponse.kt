/*
 * Holds the description, title and type strings nested in an ErrorResponse.
 */
package com.seldevel.data.remote.seldevel.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ErrorMessageResponse(
    val description: String,
    val title: String,
    val type: String,
)
