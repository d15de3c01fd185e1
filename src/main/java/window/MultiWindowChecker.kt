package window

import android.app.Activity

/**
 * Utility to check if the app is running in multi-window mode.
 */
object MultiWindowChecker {
    /**
     * Returns true if the given [activity] is currently in multi-window mode.
     */
    fun isInMultiWindow(activity: Activity): Boolean = activity.isInMultiWindowMode
}
