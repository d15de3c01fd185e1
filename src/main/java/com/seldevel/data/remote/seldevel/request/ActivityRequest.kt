/*
 * A data class, so equality, hashing and copy cover all five fields; events may be null as well as
 * empty.
 */
package com.seldevel.data.remote.seldevel.request

import java.util.Date
import java.util.UUID

/**
 * What the SDK sends its server for one identify or track: the user and any events. h(), b(), l()
 * and m() are the obfuscated accessors the sync code calls.
 */
data class ActivityRequest(
    val requestId: UUID,
    val accountId: String,
    val userId: String,
    val events: List<EventRequest>?,
    val timestamp: Date,
) {
    /**
     * Each accessor returns its property unchanged.
     */
    fun h(): UUID = requestId
    fun b(): String = userId
    fun l(): String = accountId
    fun m(): Date = timestamp
}
