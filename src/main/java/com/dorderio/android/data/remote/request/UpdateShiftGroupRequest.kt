/*
 * Request body holding a list of shift-group actions, with a check for whether any of them is a
 * read.
 */
package com.dorderio.android.data.remote.request

data class UpdateShiftGroupRequest(
    val shifts: List<ShiftGroupAction>
) {
    /**
     * True when at least one action equals "read" exactly, case included; an empty list gives
     * false.
     */
    fun isRead(): Boolean = shifts.firstOrNull { it.action == "read" } != null
}
