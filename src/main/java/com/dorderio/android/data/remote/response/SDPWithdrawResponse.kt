/*
 * Wraps one SDPWithdrawal under the withdrawal property.
 */
package com.dorderio.android.data.remote.response

import com.dorderio.android.data.model.SDPWithdrawal

data class SDPWithdrawResponse(
    val withdrawal: SDPWithdrawal
)
