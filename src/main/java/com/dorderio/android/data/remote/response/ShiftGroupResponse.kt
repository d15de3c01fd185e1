/*
 * Wraps a single non-null ShiftGroup as the body of a response.
 */
package com.dorderio.android.data.remote.response

import com.dorderio.android.data.model.ShiftGroup

data class ShiftGroupResponse(
    val shiftGroup: ShiftGroup
)
