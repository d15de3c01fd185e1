/*
 * Builds a ThemeColor from response strings; a missing dark value reuses the parsed light color.
 */
package app.style.mapper

import com.seldevel.data.remote.seldevel.response.styling.StyleColorResponse
import styling.ThemeColor

/**
 * Converts [StyleColorResponse] into a [ThemeColor].
 */
fun StyleColorResponse.toColor(): ThemeColor {
    val light = parseColor(light)
    return ThemeColor(
        light = light,
        dark = dark?.let { parseColor(it) } ?: light
    )
}
