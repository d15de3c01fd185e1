/*
 * Builds alert contents from one of three inputs: another AlertData, a server ErrorResponse, or a
 * plain message and title. fromError fills in a message when the response has none, then passes
 * the result through build, which copies the fields into a fresh object and supplies default texts
 * for the gaps. The two click methods report button 1 or 0 to the listener held in callback.
 */
package ui.alert

import android.content.Context
import androidx.databinding.BaseObservable
import com.dorderio.android.BuildConfig
import com.dorderio.android.R.string as StringRes
import com.dorderio.android.data.remote.base.ErrorResponse
import timber.log.Timber

/**
 * Holds the texts, colors and callback of a simple alert message.
 */
class AlertData : BaseObservable() {

    companion object FACTORY {

        fun build(
            context: Context,
            alertData: AlertData,
            callback: AlertActionListener?
        ): AlertData {
            // Returns a new instance and leaves the source as it is. cancelable is forced to true,
            // and callback is replaced by the argument even when the source already had one.
            val data = AlertData()
            data.cancelable = true
            data.title = alertData.title ?: context.getString(StringRes.alert_default_title)
            data.message = alertData.message ?: context.getString(StringRes.alert_default_message)
            // Primary and tertiary texts get no default and stay null when missing, while a null
            // secondary text falls back to the default button label.
            data.primaryButtonText = alertData.primaryButtonText
            data.secondaryButtonText =
                alertData.secondaryButtonText
                    ?: context.getString(StringRes.alert_default_button)
            data.tertiaryButtonText = alertData.tertiaryButtonText
            data.primaryColor = alertData.primaryColor
            data.secondaryColor = alertData.secondaryColor
            data.callback = callback

            return data
        }

        fun fromError(
            context: Context,
            response: ErrorResponse,
            callback: AlertActionListener?,
        ): AlertData {
            // When the response carries its own AlertData, that object is the one changed below.
            val alertData: AlertData = response.alertData ?: AlertData()

            // A message already set by the server wins. Only a null or empty one is replaced, and
            // the first matching branch below picks the new text.
            if (alertData.message.isNullOrEmpty()) {
                if (response.isNetworkError) {
                    Timber.d("Network error: %s - %s", response.code.toString(), response.error)
                    alertData.message = context.getString(StringRes.error_network)
                } else if (response.isSSOError) {
                    alertData.message = context.getString(StringRes.error_sso)
                } else if (response.isSessionLost()) {
                    alertData.message = context.getString(StringRes.error_session_lost)
                } else if (response.isServiceUnavailable()) {
                    alertData.message = context.getString(StringRes.alert_default_message)
                } else if (response.type == 4002) {
                    alertData.message = context.getString(StringRes.error_type_4002)
                } else if (response.type == 4003) {
                    alertData.message = context.getString(StringRes.error_type_4003)
                } else { // fallback to default
                    // Release builds show the generic message. Other builds show the raw error, so
                    // type 5001 with HTTP 500 yields the error followed by Error code: 5001 and
                    // then HTTP status code: 500. response.error itself is rewritten here.
                    alertData.message =
                        if (BuildConfig.RELEASE) {
                            context.getString(StringRes.alert_default_message)
                        } else {
                            if (response.type > 0) {
                                response.error = response.error + "\n\nError code: " + response.type
                            }
                            if (response.code > 0) {
                                response.error = response.error + "\n\nHTTP status code: " + response.code
                            }
                            response.error
                        }
                }
            }

            return build(context, alertData, callback)
        }

        fun fromMessage(
            context: Context,
            message: String?,
            title: String?,
            callback: AlertActionListener?,
        ): AlertData {
            // Unlike build, a null title or message stays null and both colors keep their
            // defaults; only the secondary button gets a label.
            val data = AlertData()
            data.cancelable = true
            data.title = title
            data.message = message
            data.secondaryButtonText = context.getString(StringRes.alert_default_button)
            data.callback = callback

            return data
        }
    }

    interface AlertActionListener {
        fun onButtonClick(which: Int)
    }

    enum class AlertColor {
        GREEN,
        RED,
        WHITE
    }

    /**
     * Defaults to false, but every factory here sets it to true.
     */
    var cancelable: Boolean = false
    var title: String? = null
    var message: String? = null
    var primaryButtonText: String? = null
    var secondaryButtonText: String? = null
    var tertiaryButtonText: String? = null

    var primaryColor: AlertColor = AlertColor.GREEN
    var secondaryColor: AlertColor = AlertColor.WHITE

    var callback: AlertActionListener? = null

    @Suppress("unused")
    fun onPositiveClick() {
        // Sends 1 for positive and 0 for negative, and does nothing when no callback is set.
        callback?.onButtonClick(1)
    }

    @Suppress("unused")
    fun onNegativeClick() {
        callback?.onButtonClick(0)
    }
}
