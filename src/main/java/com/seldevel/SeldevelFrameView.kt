/*
 * Hosts a single ComposeView, added at construction at full width and content height, so the frame
 * grows with what Compose draws.
 */
package com.seldevel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView

/**
 * A place in the app's layout where the SDK shows an experience, drawn by Compose in composeView.
 */
class SeldevelFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val composeView = ComposeView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }

    /** Removes what the frame shows (obfuscated name the code calls). */
    fun a() {
        // Releases the current composition, then sets empty content so nothing is drawn if it
        // composes again.
        composeView.disposeComposition()
        composeView.setContent {}
    }
}
