/*
 * Splits failures into three sealed families: Data for missing, null or unparsable values, Http
 * for error answers from the server, and Connectivity for failed connections. Callers can handle a
 * whole family or a single case. Cases declared as object carry no detail and are single shared
 * instances.
 */
package com.hubspot.mobilesdk.errorhandling

/**
 * The only error type the use cases throw; the transformers map every other failure onto one.
 */
sealed class NetworkError(message: String? = null) : Exception(message) {
    sealed class Data(message: String? = null) : NetworkError(message) {
        object Generic : Data()
        class MissingParams(message: String) : Data(message)
        class Parsing(message: String?) : Data(message)
        class Null(message: String?) : Data(message)
        class IllegalArgument(message: String?) : Data(message)
    }

    /**
     * The message is the parsed server error's displayMessage, or null when there was none.
     */
    sealed class Http(val apiError: ApiError? = null) : NetworkError(apiError?.displayMessage) {
        class Unauthorized(apiError: ApiError?) : Http(apiError)
        class BadRequest(apiError: ApiError?) : Http(apiError)
        class NotFound(apiError: ApiError?) : Http(apiError)
        class Conflict(apiError: ApiError?) : Http(apiError)
        object LimitRateSuppressed : Http()
        object Internal : Http()
        object Timeout : Http()
        object Generic : Http()
    }

    sealed class Connectivity : NetworkError() {
        object Timeout : Connectivity()
        object HostUnreachable : Connectivity()
        object BadConnection : Connectivity()
        object FailedConnection : Connectivity()
        object Generic : Connectivity()
    }
}
