/*
 * Turns on underlining once, at construction, through the paint flags.
 */
package com.dorderio.android.ui.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose text is always underlined, like a link.
 */
class UnderlineTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        // The or keeps the flags already set, such as anti-aliasing, and adds only underlining.
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
