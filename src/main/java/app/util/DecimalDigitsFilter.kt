/*
 * Limits decimal places once the field already holds a point or comma. Returning null keeps the
 * typed text, and returning an empty string drops it.
 */
package app.util

import android.text.InputFilter
import android.text.Spanned

class DecimalDigitsFilter(private val maxDecimals: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        var dotIndex = -1
        val destLength = dest.length
        for (i in 0 until destLength) {
            val c = dest[i]
            if (c == '.' || c == ',') {
                dotIndex = i
                break
            }
        }

        return if (dotIndex >= 0) {
            when {
                source == "." || source == "," -> ""
                dend <= dotIndex -> null // Editing before the decimal point
                // destLength - dotIndex counts the separator too. With maxDecimals 2, 1.5 gives 2
                // and accepts one more digit, while 1.55 gives 3 and rejects it.
                destLength - dotIndex <= maxDecimals -> null // Allow up to maxDecimals places
                else -> ""
            }
        } else {
            null
        }
    }
}
