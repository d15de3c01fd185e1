/*
 * Draws a connector shape in curveColor. A thick line runs down the left edge over the top third
 * of the height. A thin path curves from the top-left corner down to the vertical middle, runs
 * straight along it, and curves down to the bottom at the horizontal centre. For a 200×40 canvas,
 * centerX is 100 and centerY is 20. The thick line goes from (0,0) to (0,≈13.3), the first curve
 * ends at (20,20), the straight part runs to (80,20), and the last curve ends at (100,40).
 */
package com.dorderio.android.ui.widget;

import app.binding2.DisplayUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dorderio.android.R;

public class CurvedLine extends View {

    /**
     * Paints and the path are built once in initPaints and reused on every draw.
     */
    private Paint thickPaint;
    private Paint thinPaint;
    private Path curvePath;

    public CurvedLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {
        thickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Stroke widths are in dp converted to pixels: 2 dp for the thick stroke and 1 dp for the
        // thin one.
        thickPaint.setStrokeWidth(DisplayUtils.dpToPxFloat(getContext(), 2.0F));
        thickPaint.setStyle(Paint.Style.STROKE);
        int thickColor = ContextCompat.getColor(getContext(), R.color.curveColor);
        thickPaint.setColor(thickColor);

        thinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thinPaint.setStrokeWidth(DisplayUtils.dpToPxFloat(getContext(), 1.0F));
        thinPaint.setStyle(Paint.Style.STROKE);
        int thinColor = ContextCompat.getColor(getContext(), R.color.curveColor);
        thinPaint.setColor(thinColor);

        curvePath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each half is computed in integer arithmetic and then widened, so an odd width such as
        // 201 gives 100.
        float centerX = canvas.getWidth() / 2;
        float centerY = canvas.getHeight() / 2;
        // 2 * centerY / 3 equals one third of the height.
        canvas.drawLine(0, 0, 0, 2 * centerY / 3, thickPaint);

        // Curve down from the top-left, run along the middle, then curve down to the bottom at the center
        curvePath.reset();
        // There is no moveTo after reset, so the path starts at (0,0). Both control points sit at
        // (0,centerY), which bends the curve into a quarter-round corner that ends centerY to the
        // right.
        curvePath.cubicTo(0, centerY, 0, centerY, centerY, centerY);
        // Stops centerY short of the centre so the final curve has the same horizontal reach as
        // the first.
        curvePath.lineTo(centerX - centerY, centerY);
        // Control points at (centerX,centerY) turn the path from horizontal to vertical, and it
        // ends at the bottom edge.
        curvePath.cubicTo(centerX, centerY, centerX, centerY, centerX, canvas.getHeight());
        canvas.drawPath(curvePath, thinPaint);
    }
}
