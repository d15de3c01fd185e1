/*
 * Reads the current window's bounds and insets from WindowManager.currentWindowMetrics, which
 * needs API 30, and wraps the insets as WindowInsetsCompat for androidx code.
 */
package window

import android.content.Context
import android.graphics.Rect
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat

object WindowMetrics2 {
    fun getWindowBounds(context: Context): Rect {
        val metrics =
            context.getSystemService(WindowManager::class.java)
                .currentWindowMetrics
        // These bounds include the areas under system bars and cutouts.
        return metrics.bounds
    }

    fun getWindowInsets2(context: Context): WindowInsetsCompat {
        val windowInsets =
            context.getSystemService(WindowManager::class.java)
                .currentWindowMetrics
                .windowInsets

        return WindowInsetsCompat.toWindowInsetsCompat(windowInsets)
    }
}
