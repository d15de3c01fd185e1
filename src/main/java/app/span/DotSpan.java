/*
 * Span that draws below the text line rather than behind it. It uses the shared Paint and hands it
 * back with its old colour.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/**
 * Draws a dot under a calendar day's text for each non-zero colour: one centred dot, or two side by
 * side, dx either way from the centre, when both colours are set.
 */
public class DotSpan implements LineBackgroundSpan {
    private final float radius;
    private final float dx;
    private final int primaryColor;
    /**
     * A colour of 0 means that dot is not drawn.
     */
    private final int secondaryColor;

    public DotSpan(float radius, float dx, int primaryColor, int secondaryColor) {
        this.radius = radius;
        this.dx = dx;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom,
                               CharSequence text, int start, int end, int lineNumber) {
        int oldColor = paint.getColor();
        float cx = (left + right) / 2f;
        // The dot's centre sits one radius below the line's bottom, so the top of the dot touches
        // the bottom. Example: left 0, right 100, bottom 40, radius 4 and dx 6 give dots at (44,
        // 44) and (56, 44).
        float cy = bottom + radius;
        if (primaryColor != 0 && secondaryColor != 0) {
            drawDot(canvas, paint, cx - dx, cy, primaryColor);
            drawDot(canvas, paint, cx + dx, cy, secondaryColor);
        } else if (primaryColor != 0 || secondaryColor != 0) {
            drawDot(canvas, paint, cx, cy, primaryColor != 0 ? primaryColor : secondaryColor);
        }
        // Restores the caller's colour so later drawing with this Paint is unaffected.
        paint.setColor(oldColor);
    }

    private void drawDot(Canvas canvas, Paint paint, float x, float y, int color) {
        paint.setColor(color);
        canvas.drawCircle(x, y, radius, paint);
    }
}
