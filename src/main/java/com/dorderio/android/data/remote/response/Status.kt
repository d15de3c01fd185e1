/*
 * Defines three statuses, each built from a lowercase string that is not kept as a property.
 */
package com.dorderio.android.data.remote.response

enum class Status(s: String) {
    EXPIRED("expired"),
    PENDING("pending"),
    STARTED("started")
}
