/*
 * Reports soft-keyboard visibility changes by reading the root window insets on each global layout
 * and calling the callback only when visibility differs from the last reported value.
 */
package app.androidutil

import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets

/**
 * Listener for IME visibility on API 30+
 */
internal class ImeVisibilityListener(
    private val view: View,
    private var visible: Boolean,
    private val callback: (isVisible: Boolean) -> Unit,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Null insets, such as on a detached view, count as hidden.
        val nowVisible = view.rootWindowInsets?.isVisible(WindowInsets.Type.ime()) == true
        if (visible != nowVisible) {
            callback(nowVisible)
            visible = nowVisible
        }
    }
}
