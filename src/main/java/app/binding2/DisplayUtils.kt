/*
 * Converts dp values to pixels using the screen's dpi, reads the platform status bar height, and
 * strips spaces from strings.
 */
package app.binding2

import android.content.Context
import kotlin.math.roundToInt

object DisplayUtils {
    @JvmStatic
    fun dpToPxFloat(context: Context, dpValue: Float): Float {
        // 160 dpi is the baseline density, so 10dp on a 480 dpi screen gives 10 × 3 = 30px.
        val density = context.resources.displayMetrics.densityDpi / 160f
        return dpValue * density
    }

    @JvmStatic
    fun dpToPx(context: Context, dpValue: Float): Int {
        val density = context.resources.displayMetrics.densityDpi / 160f
        // Rounds to the nearest pixel: 1.5dp at density 1.5 is 2.25px, which becomes 2.
        return (dpValue * density).roundToInt()
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        var statusBarHeight = 0
        val resourceId = context.resources
            .getIdentifier("status_bar_height", "dimen", "android")

        // getIdentifier returns 0 when the resource is not found, so the height then stays 0.
        if (resourceId > 0) {
            statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
        }
        return statusBarHeight
    }

    fun removeSpaces(text : String?) : String {
        // Only ordinary spaces are removed, and a null input gives an empty string.
        return text?.replace(" ", "") ?: ""
    }
}
