/*
 * Wraps one call's outcome as Success with its body or Error with the parsed ErrorResponse, and
 * each side's accessors all return that one stored value.
 */
package app.iot

import com.dorderio.android.data.remote.base.ErrorResponse
import ui.alert.AlertData

/**
 * Outcome of one suspend API call (see ApiClient.apiCall).
 */
sealed class ApiResult<out T> {
    /** The body, readable as data, body or value. */
    class Success<out T>(val data: T) : ApiResult<T>() {
        val body: T get() = data
        val value: T get() = data
    }

    /** The parsed error, readable as response, error, value or errorBody; details().reason is the thrown exception. */
    class Error(val response: ErrorResponse, alert: AlertData? = null) : ApiResult<Nothing>() {
        init {
            // Only a non-null alert is written, so a null one keeps the response's existing
            // alertData.
            if (alert != null) response.alertData = alert
        }

        val error: ErrorResponse get() = response
        val value: ErrorResponse get() = response
        val errorBody: ErrorResponse get() = response
        fun details(): ErrorResponse = response
    }
}
