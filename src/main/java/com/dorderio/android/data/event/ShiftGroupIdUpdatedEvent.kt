/*
 * Carries a shift group id that cannot change after construction.
 */
package com.dorderio.android.data.event

class ShiftGroupIdUpdatedEvent(val shiftGroupId: Int) {
}
