/*
 * Exposes a nullable PaymentSummary to a bound card as flags, a status text resource and a
 * withdrawal display string, and sends clicks to a PaymentListener along with itself. A null
 * summary makes every flag false. setSummary calls notifyChange so all derived getters are reread
 * together.
 */
package com.dorderio.android.ui.landing.feed

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import com.dorderio.android.R
import com.dorderio.android.data.model.PaymentSummary

class PaymentSummaryViewModel(
    private var listener: PaymentListener? = null
) : BaseObservable() {

    private var summary: PaymentSummary? = null

    /* ----------------------------- Derived UI Values ----------------------------- */

    @StringRes
    fun getStatusTextRes(): Int = when {
        // Alert takes priority over new user: a summary with both flags set gets the alert text,
        // while neither flag set, or no summary at all, gives the default.
        isAlert() -> R.string.paymentStatusAlert
        isNewUser() -> R.string.paymentStatusNewUser
        else -> R.string.paymentStatusDefault
    }

    /**
     * Null when there is no summary or no maximum withdrawal amount.
     */
    fun getMaxWithdrawalDisplay(): String? = summary?.maxWithdrawalAmount?.display

    /* ----------------------------- Calculated State ----------------------------- */

    fun isAlert(): Boolean = summary?.isAlert == true

    /**
     * Each check compares with true, so a missing summary reads as false instead of null.
     */
    fun isNewUser(): Boolean = summary?.isNewUser == true

    fun isOptedIn(): Boolean = summary?.optedIn == true

    fun isVisible(): Boolean = summary?.isVisible == true

    /* ----------------------------- Listener ----------------------------- */

    fun setListener(value: PaymentListener?) {
        this.listener = value
    }

    /* ----------------------------- Events ----------------------------- */

    fun onClick() {
        listener?.onPaymentClicked(this)
    }

    /* ----------------------------- Summary Injection ----------------------------- */

    fun setSummary(value: PaymentSummary?) {
        this.summary = value
        notifyChange()
    }

    /* ----------------------------- Listener Interface ----------------------------- */

    interface PaymentListener {
        fun onPaymentClicked(item: PaymentSummaryViewModel)
    }
}
