/*
 * Compose painter that crossfades from a start painter to an end painter over durationMillis,
 * timed from its first draw. Each onDraw turns elapsed time into progress from 0 to 1. It draws
 * both painters scaled by contentScale and centred, and bumps a snapshot-state frame counter so
 * another frame is drawn. Once progress reaches 1, only the end painter is drawn and the start
 * painter is released. Alpha and colour filter set on the painter are also held in snapshot state,
 * so changing them redraws.
 */
package ui.crossfade;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import android.os.SystemClock;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;

import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.layout.ScaleFactorKt;

public final class CrossfadePainter extends Painter {
    /**
     * May be null; a null painter is skipped when drawing and counts as Size.Zero for sizing.
     */
    private final Painter endPainter;

    private final androidx.compose.ui.layout.ContentScale contentScale;

    private final int durationMillis;

    /**
     * When true the start painter fades out as the end fades in; when false the start stays at
     * full alpha underneath.
     */
    private final boolean reverse;

    /**
     * Decides the intrinsic size when only one of the two painters has a specified size.
     */
    private final boolean useFallback;

    /**
     * -1 means not yet started; the first onDraw replaces it with the current uptime.
     */
    private long startTime;

    private boolean crossfadeFinished;

    /**
     * Not final because it is cleared once the crossfade ends.
     */
    private Painter startPainter;

    public CrossfadePainter(Painter startPainter, Painter endPainter, androidx.compose.ui.layout.ContentScale contentScale, int durationMillis, boolean reverse, boolean useFallback) {
        this.startPainter = startPainter;
        this.endPainter = endPainter;
        this.contentScale = contentScale;
        this.durationMillis = durationMillis;
        this.reverse = reverse;
        this.useFallback = useFallback;
        frameCount = SnapshotStateKt.mutableStateOf$default(0, null, 2, null);
        startTime = -1L;
        // Alpha starts at 1, fully opaque, until applyAlpha changes it; the colour filter starts
        // as none.
        alpha = SnapshotStateKt.mutableStateOf$default(Float.valueOf(1.0F), null, 2, null);
        colorFilter = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
    }

    /**
     * Returns dstSize unchanged when either size is empty or unspecified; only when both
     * are usable does contentScale get involved.
     */
    private long resolveSize(long srcSize, long dstSize) {
        long zero;
        if (Size.isEmpty-impl(srcSize) || srcSize == Size.Companion.getUnspecified-NH-jbRc()) {
            return dstSize;
        }
        if (dstSize == Size.Companion.getUnspecified-NH-jbRc() || Size.isEmpty-impl(dstSize)) {
            return dstSize;
        }
        // Scales srcSize into dstSize, e.g. with ContentScale.Fit a 100x50 source in 200x200 gets
        // factor 2 on both axes and is drawn at 200x100.
        zero = contentScale.computeScaleFactor-H7hwNQA(srcSize, dstSize);
        return ScaleFactorKt.times-UQTWf7w(srcSize, zero);
    }

    /**
     * With both sizes specified, each component takes the larger value separately, e.g. (100,40)
     * and (60,80) give (100,80). Otherwise the one specified size is used only when useFallback is
     * set; else Size.Unspecified.
     */
    private long computeIntrinsicSize() {
        long startSize;
        long endSize;
        if (startPainter != null) {
            startSize = startPainter.getIntrinsicSize-NH-jbRc();
        } else {
            // Zero counts as specified, so a null start with end (100,40) still gives (100,40)
            // through the max branch.
            startSize = Size.Companion.getZero-NH-jbRc();
        }
        if (endPainter != null) {
            endSize = endPainter.getIntrinsicSize-NH-jbRc();
        } else {
            endSize = Size.Companion.getZero-NH-jbRc();
        }
        boolean startSpecified = startSize != Size.Companion.getUnspecified-NH-jbRc();

        boolean endSpecified = endSize != Size.Companion.getUnspecified-NH-jbRc();
        // E.g. start unspecified and end (60,80) gives (60,80) when useFallback is set, and
        // Size.Unspecified otherwise.
        return startSpecified && endSpecified ? SizeKt.Size(Math.max(Size.getWidth-impl(startSize), Size.getWidth-impl(endSize)), Math.max(Size.getHeight-impl(startSize), Size.getHeight-impl(endSize))) : (useFallback) ? startSpecified ? startSize : endSpecified ? endSize : Size.Companion.getUnspecified-NH-jbRc() : Size.Companion.getUnspecified-NH-jbRc();
    }

    private void drawPainter(androidx.compose.ui.graphics.drawscope.DrawScope drawScope, Painter painter, float alpha) {
        if (painter == null) {
            return;
        }

        // A painter at zero or negative alpha is not drawn at all.
        boolean zeroAlpha = alpha <= 0.0F;
        if (zeroAlpha) {
            return;
        }
        long dstSize = drawScope.getSize-NH-jbRc();

        long srcSize = resolveSize(painter.getIntrinsicSize-NH-jbRc(), dstSize);

        // An unspecified or empty destination is drawn at its origin, without centring.
        if (dstSize == Size.Companion.getUnspecified-NH-jbRc() || Size.isEmpty-impl(dstSize)) {
            painter.draw-x_KDEd0(drawScope, srcSize, alpha, getColorFilter());
            return;
        }

        // Center the painter inside the available area
        float horizontal = ((Size.getWidth-impl(dstSize) - Size.getWidth-impl(srcSize)) / 2F);
        float vertical = ((Size.getHeight-impl(dstSize) - Size.getHeight-impl(srcSize)) / 2F);

        drawScope.getDrawContext().getTransform().inset(horizontal, vertical, horizontal, vertical);

        painter.draw-x_KDEd0(drawScope, srcSize, alpha, getColorFilter());
        // Undoes the inset, so the next painter drawn in this frame is not offset twice.
        drawScope.getDrawContext().getTransform().inset(-horizontal, -vertical, -horizontal, -vertical);
    }

    /**
     * These are snapshot states; reading them while drawing subscribes the draw to them, so
     * writing any of them causes a redraw.
     */
    private final MutableState colorFilter;

    private final MutableState frameCount;

    private final MutableState alpha;

    private int getFrameCount() {
        return ((Number)frameCount.getValue()).intValue();
    }

    private float getAlpha() {
        return ((Number)alpha.getValue()).floatValue();
    }

    private ColorFilter getColorFilter() {
        return (ColorFilter)colorFilter.getValue();
    }

    private void setFrameCount(int value) {
        frameCount.setValue(Integer.valueOf(value));
    }

    private void setAlpha(float value) {
        alpha.setValue(Float.valueOf(value));
    }

    private void setColorFilter(ColorFilter value) {
        colorFilter.setValue(value);
    }

    @Override
    protected boolean applyAlpha(float value) {
        // Returning true means the alpha is multiplied into each painter's draw alpha here rather
        // than applied as a separate layer.
        setAlpha(value);
        return true;
    }

    @Override
    protected boolean applyColorFilter(ColorFilter colorFilter) {
        // Returning true means the filter is passed to each painter's draw here.
        setColorFilter(colorFilter);
        return true;
    }

    @Override
    public long getIntrinsicSize-NH-jbRc() {
        return computeIntrinsicSize();
    }

    @Override
    protected void onDraw(androidx.compose.ui.graphics.drawscope.DrawScope drawScope) {
        // After the fade ends, only the end painter is drawn, at the painter's current alpha.
        if (crossfadeFinished) {
            drawPainter(drawScope, endPainter, getAlpha());
            return;
        }

        long now = SystemClock.uptimeMillis();
        // The clock starts on the first draw, so time before the painter is first shown does not
        // count toward the fade.
        if (startTime == -1L) startTime = now;

        // E.g. durationMillis 300 and 150 ms elapsed give 0.5; with alpha 1 the end draws at 0.5,
        // and the start at 0.5 when reverse is set or 1 otherwise.
        float real = (now - startTime) / (float)durationMillis;
        float normalized = kotlin.ranges.RangesKt.coerceIn(real, 0.0F, 1.0F);
        float endAlpha = getAlpha() * normalized;
        float startAlpha = (reverse) ? (getAlpha() - endAlpha) : getAlpha();

        // Set before drawing, so the frame that reaches progress 1 is drawn at full end alpha and
        // is the last frame that draws both painters.
        crossfadeFinished = normalized >= 1.0F;

        // The start painter is drawn first, so the end painter is layered on top.
        drawPainter(drawScope, startPainter, startAlpha);
        drawPainter(drawScope, endPainter, endAlpha);

        if (crossfadeFinished) {
            // After this, size queries use Size.Zero for the start side.
            startPainter = null;
        } else {
            // Bumping the state forces another frame to be drawn
            setFrameCount(getFrameCount() + 1);
        }
    }
}
