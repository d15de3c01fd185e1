package app.androidutil

import com.dorderio.android.data.model.Shift

/**
 * Formats the display name for a shift's client based on shift status.
 *
 * - Assigned shifts show full last name
 * - Other shifts show only the last initial
 */
internal fun Shift.formatClientName(): String? {
    // A null client gives null.
    return client?.run {
        buildString {
            append(firstName)
            append(" ")
            // The match is exact and case-sensitive.
            if ("assigned" == this@formatClientName.status) {
                append(lastName)
            } else {
                // An empty lastName gives an empty initial.
                append(lastName?.take(1))
            }
        }
    }
}
