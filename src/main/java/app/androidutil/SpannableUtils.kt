package app.androidutil

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * Highlights specified items within an Android [SpannableString].
 *
 * @receiver SpannableString
 * @param items List of substrings to highlight.
 * @param spansOuter Optional list of span objects to apply to the items; a bold style is used where none is given.
 * @param colorsOuter Optional list of color values to apply as foreground colors.
 */
fun SpannableString.highlightItems(
    items: List<String>,
    spansOuter: List<Int>? = null,
    colorsOuter: List<Int>? = null
) {
    items.forEachIndexed { index, item ->
        val i: Int = indexOf(item)
        if (i >= 0) {
            // Spans and colors pair with items by index. A short or null list falls back per item.
            val span: Any = spansOuter?.getOrNull(index)?.let { StyleSpan(it) }
                ?: StyleSpan(android.graphics.Typeface.BOLD)
            // INCLUSIVE_INCLUSIVE extends the span over text inserted at either edge.
            setSpan(span, i, i + item.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            val color = colorsOuter?.getOrNull(index)
            color?.let {
                setSpan(ForegroundColorSpan(it), i, i + item.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
    }
}
