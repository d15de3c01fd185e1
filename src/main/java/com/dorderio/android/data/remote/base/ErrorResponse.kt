/*
 * Describes a failed call as mutable fields with defaults: a numeric code, flags, a cause, message
 * text, nested details and optional alert data. The companion holds fixed message and field
 * strings that callers can compare against.
 */
package com.dorderio.android.data.remote.base

import ui.alert.AlertData
import androidx.annotation.Keep

@Keep
class ErrorResponse {
    var code: Int = 0
    var isSSOError: Boolean = false
    var isNetworkError: Boolean = false
    var type: Int = 0
    var reason: Throwable? = null
    var error: String = ""
    var details: ErrorDetails = ErrorDetails()
    var alertData: AlertData? = null

    /**
     * The status helpers check only code: 401 and 503 are the HTTP Unauthorized and Service
     * Unavailable statuses, while 9999 is matched literally.
     */
    fun isSessionLost() = code == 401
    fun isServiceUnavailable() = code == 503
    fun isFatalError() = code == 9999

    companion object {
        const val INCORRECT_PASSWORD = "Incorrect password!"
        const val USER_NOT_FOUND = "User not found!"
        const val REQUEST_VALIDATION_FAILED = "Request validation failed"
        const val PASSWORD_ERROR = "instance.password"
        const val USERNAME_ERROR = "instance.username"
        const val REQUIRED_ROLE_MISSING = "Required role missing"
    }
}
