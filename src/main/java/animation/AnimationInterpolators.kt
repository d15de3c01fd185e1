/*
 * One shared cubic curve with control points (0.4, 0) and (0.2, 1); @JvmField lets Java read it as
 * a static field.
 */
package animation

import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

/**
 * The one easing curve the screens animate with (standard: fast out, slow in).
 */
object AnimationInterpolators {
    @JvmField
    val interpolator: Interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
}
