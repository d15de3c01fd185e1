/*
 * Custom view that draws a light grey full circle with a dark grey arc on top. Both are inset by
 * the padding and by half the stroke width, so the stroke stays inside the view. Setting either
 * property triggers a redraw.
 */
package com.dorderio.android.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Ring showing progress out of maxProgress steps, from the top, clockwise.
 */
class CircleProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var maxProgress: Int = 100
        set(max) { field = max; invalidate() }

    var progress: Int = 0
        set(step) { field = step; invalidate() }

    /**
     * Three density-independent pixels, converted to pixels once at construction.
     */
    private val strokeWidth = 3 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = strokeWidth / 2
        bounds.set(paddingLeft + inset, paddingTop + inset, width - paddingRight - inset, height - paddingBottom - inset)
        paint.strokeWidth = strokeWidth
        paint.color = Color.LTGRAY
        canvas.drawArc(bounds, 0f, 360f, false, paint)
        // The arc is skipped when maxProgress is zero or negative, which avoids a division by
        // zero.
        if (maxProgress > 0) {
            paint.color = Color.DKGRAY
            // Progress is clamped to the range 0 to maxProgress. For example, 25 of 100 sweeps 90
            // degrees, starting at -90, which is the top.
            canvas.drawArc(bounds, -90f, 360f * progress.coerceIn(0, maxProgress) / maxProgress, false, paint)
        }
    }
}
