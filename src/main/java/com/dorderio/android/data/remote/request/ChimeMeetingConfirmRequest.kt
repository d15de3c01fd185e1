/*
 * Pairs a token with a yes-or-no confirmation flag, both immutable.
 */
package com.dorderio.android.data.remote.request

import androidx.annotation.Keep

@Keep
data class ChimeMeetingConfirmRequest(val token: String, val confirmed: Boolean)
