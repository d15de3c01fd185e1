package com.dorderio.android.data.event

import app.common.ValuePair

import app.routing.Screen

/**
 * Reading contentIfNotHandled changes state, so any read, even a log line, consumes the event.
 */
class NextShiftActivityEvent(val activity: Screen, val shiftId: Int) {

    /**
     * Private and never reset; the first read of contentIfNotHandled flips it for good.
     */
    private var hasBeenHandled = false

    // Hands out the screen and shift id only once; later reads get null
    val contentIfNotHandled: ValuePair<Screen, Int>?
        get() {
            return if (hasBeenHandled) {
                null
            } else {
                hasBeenHandled = true
                ValuePair(activity, shiftId)
            }
        }
}
