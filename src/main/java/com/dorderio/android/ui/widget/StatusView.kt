/*
 * Both setters rewrite the text from both counts, so they can be set in either order. Setting
 * stepCount 10 and then currentCount 3 shows "0/10" and then "3/10"; until either is set, the
 * layout's text stays.
 */
package com.dorderio.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Status line of a screen; its text and look come from the layout. Where a screen sets a step
 * count, the text shows the current step out of it ("3/10").
 */
class StatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    var currentCount = 0
        set(value) { field = value; text = "$value/$stepCount" }

    var stepCount = 0
        set(value) { field = value; text = "$currentCount/$value" }
}
