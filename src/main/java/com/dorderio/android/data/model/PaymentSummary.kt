/*
 * Groups a withdrawal limit, status flags and alert texts for a payment summary.
 */
package com.dorderio.android.data.model

class PaymentSummary(
     val maxWithdrawalAmount: Amount,
     val optedIn: Boolean,
     val isAlert: Boolean,
     val isVisible: Boolean,
     val isNewUser: Boolean,
     val alerts: Array<String>
)
