/*
 * Pairs a bank account id with a whole-number amount for a single request.
 */
package com.dorderio.android.data.remote.request

data class SDPWithdrawalPlanRequest(val bankAccountId: String, val amount: Int)
