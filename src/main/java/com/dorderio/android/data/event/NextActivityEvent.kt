package com.dorderio.android.data.event

import app.routing.Screen

/**
 * The screen is handed out once through getContentIfNotHandled, while peekContent returns it every
 * time.
 */
class NextActivityEvent constructor(
    val activity: Screen,
    val extraId: Int? = null
) {
    /**
     * Set only by getContentIfNotHandled and never reset, so the event cannot be consumed again.
     */
    var hasBeenHandled = false
        private set

    // Same value as extraId
    val id: Int?
        get() = extraId

    // Hands out the screen only once; later calls get null
    fun getContentIfNotHandled(): Screen? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            activity
        }
    }

    /**
     * Reading the screen here does not mark the event handled.
     */
    fun peekContent(): Screen {
        return activity
    }
}
