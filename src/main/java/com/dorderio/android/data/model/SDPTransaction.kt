/*
 * One transaction with amount, fee flag, dates and status; refundDate may be null.
 */
package com.dorderio.android.data.model

import org.joda.time.DateTime

data class SDPTransaction(
    val id: String,
    val amount: Amount,
    val hasIncludedFees: Boolean,
    val date: DateTime,
    val refundDate: DateTime?,
    val status: SDPTransactionStatus
)
