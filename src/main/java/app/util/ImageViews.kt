/*
 * Extension that tints an ImageView; setColorFilter with a single color applies it in SRC_ATOP
 * mode.
 */
package app.util

import android.widget.ImageView

object ImageViews {
    @JvmStatic
    fun ImageView.setTint(color: Int) {
        setColorFilter(color)
    }
}
