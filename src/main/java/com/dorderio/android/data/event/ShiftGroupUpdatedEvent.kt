/*
 * Carries a ShiftGroup object, held read-only from construction onward.
 */
package com.dorderio.android.data.event

import com.dorderio.android.data.model.ShiftGroup

class ShiftGroupUpdatedEvent(val shiftGroup: ShiftGroup) {
}
