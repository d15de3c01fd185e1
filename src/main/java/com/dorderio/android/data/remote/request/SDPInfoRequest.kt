/*
 * Holds a maximum withdrawal amount together with shift and withdrawal lists, and both lists
 * default to empty.
 */
package com.dorderio.android.data.remote.request

import com.dorderio.android.data.model.SDPWithdrawal
import com.dorderio.android.data.model.Shift

data class SDPInfoRequest(
    val maximumWithdrawalAmount: Int,
    val shifts: List<Shift> = ArrayList(),
    val withdrawals: MutableList<SDPWithdrawal> = ArrayList(),
)
