/*
 * Serializable withdrawal plan with total and remaining Amounts; the reassignable refundPlans
 * defaults to an empty list.
 */
package com.dorderio.android.data.model

import java.io.Serializable

data class SDPWithdrawalPlan(
        val withdrawalPlanId: String,
        val remainingAmount: Amount,
        val amount: Amount,
        var refundPlans: List<SDPRefundPlan> = arrayListOf()
): Serializable
