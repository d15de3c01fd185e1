/*
 * Wraps a single token string; the data class gives value equality.
 */
package com.dorderio.android.data.remote.request

import androidx.annotation.Keep

@Keep
data class ChimeMeetingStatusRequest(val token: String)
