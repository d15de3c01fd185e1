/*
 * Wraps one SDPWithdrawalPlan under the withdrawalPlan property.
 */
package com.dorderio.android.data.remote.response

import com.dorderio.android.data.model.SDPWithdrawalPlan

data class SDPWithdrawalPlanResponse(
    val withdrawalPlan: SDPWithdrawalPlan
)
