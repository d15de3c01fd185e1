/*
 * Carries two read-only flags, hasAssigned and hasEvent, fixed at construction.
 */
package com.dorderio.android.data.event

class OngoingShiftEvent(val hasAssigned: Boolean, val hasEvent: Boolean) {
}
