/*
 * Fills the caller's Point with the display's full real size in pixels.
 */
package window

import android.graphics.Point
import android.view.Display

object DisplaySize {
    fun getRealSize(display: Display, point: Point) {
        display.getRealSize(point)
    }
}
