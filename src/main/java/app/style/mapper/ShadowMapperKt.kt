/*
 * Converts a shadow response into Shadow, parsing its color through toColor, so a missing dark
 * tone falls back to light.
 */
package app.style.mapper

import com.seldevel.data.remote.seldevel.response.styling.StyleShadowResponse
import styling.Shadow

/**
 * Converts [StyleShadowResponse] into a [Shadow].
 */
fun StyleShadowResponse.toShadow(): Shadow {
    return Shadow(
        color = color.toColor(),
        radius = radius,
        x = x,
        y = y
    )
}
