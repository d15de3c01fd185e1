package com.seldevel.data.remote.seldevel.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
 * MARK - ErrorResponse
 */

@JsonClass(generateAdapter = true)
internal data class ErrorResponse(
    val error: Boolean,
    @Json(name = "status_code") val statusCode: Int,
    val message: ErrorMessageResponse,
)
