/*
 * Sets a TextView's text with spans covering the first occurrence of a substring; if the substring
 * is not found, the plain text is set.
 */
package app.binding2

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Log
import android.widget.TextView

object SpanUtils {
    @JvmStatic
    fun applySpan(textView: TextView, text: String, spanText: String, span: Any) {
        val spannable = SpannableStringBuilder(text)
        val startIndex = text.indexOf(spanText)
        // When the substring is absent, startIndex is -1 and endIndex is meaningless, which is why
        // the guard below exists.
        val endIndex = startIndex + spanText.length
        if (startIndex >= 0) {
            spannable.setSpan(span, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        textView.text = spannable
    }

    @JvmStatic
    fun applySpans(textView: TextView, text: String, spanText: String, spans: List<Any>) {
        val spannable = SpannableStringBuilder(text)
        // Try exact case first
        var startIndex = text.indexOf(spanText)
        if (startIndex < 0) {
            // Fallback to lowercase if exact case fails
            startIndex = text.indexOf(spanText.lowercase())
        }
        val endIndex = startIndex + spanText.length
        Log.d("test", text)
        Log.d("test", spanText)
        Log.d("test", "%d".format(startIndex))
        Log.d("test", "%d".format(endIndex))
        // Without braces this condition guards only the loop, so the text is always set below.
        if(startIndex >= 0)
        for (span in spans) {
            // Every span object gets the same range, and INCLUSIVE_INCLUSIVE makes the spans grow
            // when text is inserted at either edge.
            spannable.setSpan(span, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }

        textView.text = spannable
    }
}
