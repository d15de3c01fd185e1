/*
 * A plain view that paints only its background, which setColor changes at run time.
 */
package com.dorderio.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Colored band behind a screen header, colored by the status it shows.
 */
class HeaderBackground @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Expects a color resource id, not a color value; ContextCompat resolves it against this
     * view's context.
     */
    fun setColor(@ColorRes colorRes: Int) {
        setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }
}
