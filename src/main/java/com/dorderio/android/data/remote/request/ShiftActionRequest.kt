/*
 * Pairs an invited flag with an origin string, and neither field has a default.
 */
package com.dorderio.android.data.remote.request

data class ShiftActionRequest(
    val invited: Boolean,
    val origin: String
)
