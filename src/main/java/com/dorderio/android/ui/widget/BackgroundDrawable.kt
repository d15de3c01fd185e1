/*
 * A transparent color drawable that looks up a color resource by the given name in the app's own
 * package and adopts that color when it is found.
 */
package com.dorderio.android.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat

/**
 * Background named by a layout's backgroundType: the color resource of that name, or nothing when
 * the type is absent or names no color.
 */
class BackgroundDrawable(context: Context, type: String?) : ColorDrawable(Color.TRANSPARENT) {
    init {
        // getIdentifier returns 0 for an unknown name, and a null or empty type skips the lookup
        // altogether.
        val colorRes = if (type.isNullOrEmpty()) 0 else context.resources.getIdentifier(type, "color", context.packageName)
        if (colorRes != 0) color = ContextCompat.getColor(context, colorRes)
    }
}
