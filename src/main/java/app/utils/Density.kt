/*
 * Converts pixel values, rects, insets and sizes to dp by dividing by a density; ContextDensity
 * reads that density from the context's display metrics on each access.
 */
package app.utils

import android.content.Context
import android.graphics.Rect
import android.util.Size
import androidx.core.graphics.Insets
import kotlin.math.roundToInt

interface Density {
    /**
     * Divides, then rounds to the nearest int: 3 px at density 2.0 gives 1.5, which rounds to 2.
     */
    fun toDp(px: Int): Int = (px / density).roundToInt()

    fun toDpRect(rect: Rect): Rect = Rect(
        toDp(rect.left),
        toDp(rect.top),
        toDp(rect.right),
        toDp(rect.bottom),
    )

    fun toDpInsets(insets: Insets): Insets = Insets.of(
        toDp(insets.left),
        toDp(insets.top),
        toDp(insets.right),
        toDp(insets.bottom),
    )

    fun toDpSize(size: Size): Size = Size(
        toDp(size.width),
        toDp(size.height),
    )

    val density: Float

    class ContextDensity(private val context: Context) : Density {
        override val density: Float
            get() = context.resources.displayMetrics.density
    }
}
