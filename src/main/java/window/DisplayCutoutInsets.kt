/*
 * Returns each of the four safe insets of a given cutout in pixels, read from the DisplayCutout
 * getters, which need API 28.
 */
package window

import android.view.DisplayCutout

/**
 * Encapsulates calls to the [DisplayCutout] safe inset accessors.
 */
object DisplayCutoutInsets {
    fun getSafeInsetTop(displayCutout: DisplayCutout): Int = displayCutout.safeInsetTop

    fun getSafeInsetBottom(displayCutout: DisplayCutout): Int = displayCutout.safeInsetBottom

    fun getSafeInsetLeft(displayCutout: DisplayCutout): Int = displayCutout.safeInsetLeft

    fun getSafeInsetRight(displayCutout: DisplayCutout): Int = displayCutout.safeInsetRight
}
