/*
 * Wraps one non-null done flag.
 */
package com.dorderio.android.data.remote.response

data class OnlineResponse(
    val done: Boolean
)
