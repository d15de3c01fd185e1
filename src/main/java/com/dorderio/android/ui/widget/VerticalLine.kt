/*
 * Draws one light-gray line down the horizontal center for the full view height, one dp thick.
 * setDashSize switches the paint between dashed and solid and then redraws.
 */
package com.dorderio.android.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A vertical line through the middle of the view, solid or dashed.
 */
class VerticalLine @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.LTGRAY
        strokeWidth = resources.displayMetrics.density
    }

    /** Length of each dash and gap in pixels; 0 draws a solid line. */
    fun setDashSize(dashSize: Float) {
        // Dashes and gaps have equal length; a size of zero or below, negative included, clears
        // the effect.
        paint.pathEffect = if (dashSize > 0) DashPathEffect(floatArrayOf(dashSize, dashSize), 0f) else null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val x = width / 2f
        canvas.drawLine(x, 0f, x, height.toFloat(), paint)
    }
}
