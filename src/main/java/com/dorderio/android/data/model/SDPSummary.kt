/*
 * Summarizes withdrawal limits, this month's completed amount, pending and overdue totals, and
 * transactions.
 */
package com.dorderio.android.data.model

import org.joda.time.DateTime

data class SDPSummary(
    val maximumWithdrawalAmount: Amount,
    val minimumWithdrawalAmount: Amount,
    val fundRedeemBlocked: Boolean,
    val completedThisMonth: Amount,
    val totalPending: TransactionsSum,
    val totalOverdue: TransactionsSum,
    val transactions: List<SDPTransaction> = ArrayList()
) {

    /**
     * Inner class, so each instance is tied to an enclosing SDPSummary; refundDate may be null.
     */
    inner class TransactionsSum(
        val hasIncludedFees: Boolean,
        val amount: Amount,
        val refundDate: DateTime?
    )
}
