/*
 * Wraps ErrorResponse objects in HttpStatusException for alert, network and SSO failures. It also
 * maps any Throwable back to an ErrorResponse, recording it in Crashlytics on the way.
 */
package app.util

import androidx.annotation.StringRes
import com.dorderio.android.App
import com.dorderio.android.data.remote.base.ErrorResponse
import com.dorderio.android.data.remote.util.HttpStatusException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ui.alert.AlertData

object ErrorResponses {
    @JvmStatic
    fun createAlertError(@StringRes alertMessage: Int): Exception {
        val error = ErrorResponse().apply {
            alertData = AlertData().apply {
                message = App.appContext.getString(alertMessage)
            }
        }
        return HttpStatusException(error)
    }

    @JvmStatic
    fun createNetworkError(): Exception {
        val error = ErrorResponse().apply {
            isNetworkError = true
        }
        return HttpStatusException(error)
    }

    @JvmStatic
    fun createSsoError(): Exception {
        val error = ErrorResponse().apply {
            alertData = AlertData()
            isSSOError = true
        }
        return HttpStatusException(error)
    }

    @JvmStatic
    fun toErrorResponse(e: Throwable): ErrorResponse {
        // A response flagged as a network error is replaced by a bare network error, dropping its
        // other fields. Any other server response is returned as the same object, so setting
        // reason below also changes the exception's response. Every non-HTTP throwable counts as a
        // network error.
        return when (e) {
            is HttpStatusException -> {
                if (e.response.isNetworkError)
                    ErrorResponse().apply { this.isNetworkError = true }
                else
                    e.response
            }
            else -> {
                ErrorResponse().apply {
                    isNetworkError = true
                }
            }
        }.apply {
            reason = e
            // This runs on every conversion, so each call reports the throwable again.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    @JvmStatic
    fun attachAlert(e: Throwable, @StringRes alertMessage: Int) {
        val alert = AlertData().apply {
            message = App.appContext.getString(alertMessage)
        }
        // Only a server's error response is posted as it is; a network error is posted afresh.
        if (e is HttpStatusException) e.response.alertData = alert
    }
}
