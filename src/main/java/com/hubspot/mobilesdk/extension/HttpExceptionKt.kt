/*
 * Turns a Retrofit HTTP error into the server's ApiError by parsing the error body with the
 * generated Moshi adapter.
 */
package com.hubspot.mobilesdk.extension

import com.hubspot.mobilesdk.errorhandling.ApiError
import com.hubspot.mobilesdk.errorhandling.ApiErrorJsonAdapter
import com.squareup.moshi.Moshi
import retrofit2.HttpException

/**
 * Reads the server's {"status", "message"} error body; null when there is none or it does not parse.
 */
fun HttpException.toApiError(): ApiError? = try {
    // Reading the body consumes its stream, which can be read only once.
    response()?.errorBody()?.string()?.let { ApiErrorJsonAdapter(Moshi.Builder().build()).fromJson(it) }
} catch (error: Exception) {
    null
}
