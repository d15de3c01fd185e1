/*
 * Draws a round progress gauge. Each draw fits the stroke inside the padded view, paints a faint
 * full ring in the start color, then paints the progress arc over it. Every property setter calls
 * invalidate, so a change shows on the next frame.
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
 * Round progress gauge: a faint track and an arc from the top, clockwise, covering value percent.
 */
class CustomGauge @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var pointStartColor: Int = Color.GRAY
        set(color) { field = color; invalidate() }

    var pointEndColor: Int = Color.GRAY
        set(color) { field = color; invalidate() }

    /** Progress in percent, 0 to 100. */
    var value: Int = 0
        set(percent) { field = percent.coerceIn(0, 100); invalidate() }

    private val strokeWidth = 4 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val bounds = RectF()

    /** A gauge of 64dp unless the layout fixes its size. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize keeps 64dp when the size is unconstrained and caps it at the limit for an
        // at-most spec; at density 2 that is 128 px.
        val size = (64 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke straddles its path, so insetting by half a stroke keeps it inside the
        // padding; a non-square view draws an oval.
        val inset = strokeWidth / 2
        bounds.set(paddingLeft + inset, paddingTop + inset, width - paddingRight - inset, height - paddingBottom - inset)
        paint.strokeWidth = strokeWidth
        paint.color = pointStartColor
        // This is set after color because setting a color replaces alpha; the arc's color
        // assignment below brings back the color's own alpha.
        paint.alpha = 0x33
        canvas.drawArc(bounds, 0f, 360f, false, paint)
        // The arc takes the start color for low values and the end color from half way.
        paint.color = if (value < 50) pointStartColor else pointEndColor
        // Value 75 sweeps 270 degrees clockwise from the top.
        canvas.drawArc(bounds, -90f, 360f * value / 100, false, paint)
    }
}
