/*
 * Maps runtime exceptions from parsing and Retrofit HTTP calls onto NetworkError types, and
 * returns any other Throwable unchanged. HTTP failures are sorted by status code. Parsing, null
 * and argument errors keep their message.
 */
package com.hubspot.mobilesdk.errorhandling

import com.hubspot.mobilesdk.extension.toApiError
import com.squareup.moshi.JsonDataException
import retrofit2.HttpException
import java.io.FileNotFoundException

object ApiErrorTransformer: ErrorTransformer {
    private fun handleHTTPException(error: HttpException): NetworkError.Http {
        // Codes 400, 401, 403, 404, 405, 406, 409 and 422 pass the exception to toApiError. Codes
        // 429, 408, any 5xx and all other codes map to objects without it; for example, 503 gives
        // Internal and 418 gives Generic.
        return when (error.code()) {
            401 -> NetworkError.Http.Unauthorized(error.toApiError())
            400, 403, 405, 406, 422 -> NetworkError.Http.BadRequest(error.toApiError())
            404 -> NetworkError.Http.NotFound(error.toApiError())
            429 -> NetworkError.Http.LimitRateSuppressed
            in 500..599 -> NetworkError.Http.Internal
            408 -> NetworkError.Http.Timeout
            409 -> NetworkError.Http.Conflict(error.toApiError())
            else -> NetworkError.Http.Generic
        }
    }

    override fun transform(error: Throwable): Throwable {
        return if (error is RuntimeException) {
            when (error) {
                is JsonDataException -> NetworkError.Data.Parsing(error.message)
                is NullPointerException, is IndexOutOfBoundsException, is FileNotFoundException -> NetworkError.Data.Null(error.message)
                is IllegalArgumentException -> NetworkError.Data.IllegalArgument(error.message)
                is HttpException -> handleHTTPException(error)
                else -> NetworkError.Data.Generic
            }
        } else {
            error
        }
    }
}
