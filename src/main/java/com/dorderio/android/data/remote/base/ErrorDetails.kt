/*
 * Holds extra error fields; each falls back to its default when unset.
 */
package com.dorderio.android.data.remote.base

import androidx.annotation.Keep

@Keep
class ErrorDetails {
    var error: String = ""
    var shiftStatus: String? = null
    var attemptsRemaining: Int = 0
}
