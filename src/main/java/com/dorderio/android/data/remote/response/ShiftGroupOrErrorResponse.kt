/*
 * Represents one outcome as exactly one of two cases, a Throwable error or a successful
 * ShiftGroupResponse.
 */
package com.dorderio.android.data.remote.response

/**
 * Sealed, so a when over both subclasses can be exhaustive.
 */
sealed class ShiftGroupOrErrorResponse {
    data class ErrorResponse(val error: Throwable) : ShiftGroupOrErrorResponse()
    data class SuccessfulResponse(val response: ShiftGroupResponse) : ShiftGroupOrErrorResponse()
}
