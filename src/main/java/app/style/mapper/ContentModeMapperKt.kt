/*
 * Only "fill" maps to FILL; anything else, null included, maps to FIT.
 */
package app.style.mapper

import styling.ContentMode

fun String?.toContentMode() = when (this) {
    "fill" -> ContentMode.FILL
    "fit" -> ContentMode.FIT
    else -> ContentMode.FIT
}
