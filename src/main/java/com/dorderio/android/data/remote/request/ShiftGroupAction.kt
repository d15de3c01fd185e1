/*
 * Names an action on the item with the given id, with invited defaulting to true, and maps a
 * shift's status and a switch state to an action string.
 */
package com.dorderio.android.data.remote.request

import com.dorderio.android.data.model.Shift

data class ShiftGroupAction(
    val id: Int,
    val action: String,
    val invited: Boolean = true,
) {
    companion object {
        const val READ = "read"
        const val APPLY = "apply"
        const val DECLINE = "decline"

        /**
         * When checked, offered, available, declined or unapplied return APPLY; when unchecked,
         * offered, applied, available or unapplied return DECLINE; any other status returns null,
         * as applied does when checked, and READ is never returned.
         */
        fun actionFromShiftAndSwitch(shift: Shift, isChecked: Boolean): String? {
            val action = if (isChecked) {
                when (shift.status) {
                    "offered", "available", "declined", "unapplied" -> APPLY
                    else -> null
                }
            } else {
                when (shift.status) {
                    "offered", "applied", "available", "unapplied" -> DECLINE
                    else -> null
                }
            }
            return action
        }
    }
}
