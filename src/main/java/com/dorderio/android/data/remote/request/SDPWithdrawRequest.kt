/*
 * Wraps a single withdrawal plan id string as an immutable value object.
 */
package com.dorderio.android.data.remote.request

data class SDPWithdrawRequest(val withdrawalPlanId: String)
