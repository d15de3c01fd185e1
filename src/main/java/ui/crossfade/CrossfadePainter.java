package ui.crossfade;

import N.g1;
import N.l0_2;

import android.os.SystemClock;

import e0.l_2;
import e0.m_2;

import f0.p0_2;

import i0.c_2;

import s0.Y_2;

/**
 * Crossfades from startPainter to endPainter over durationMillis, timing from the first frame
 * drawn rather than from construction.
 */
public final class CrossfadePainter extends c_2 {
    private final c_2 endPainter;

    private final s0.f_2 contentScale;

    private final int durationMillis;

    private final boolean reverse;

    private final boolean useFallback;

    private long startTime;

    private boolean crossfadeFinished;

    private c_2 startPainter;

    public CrossfadePainter(c_2 startPainter, c_2 endPainter, s0.f_2 contentScale, int durationMillis, boolean reverse, boolean useFallback) {
        this.startPainter = startPainter;
        this.endPainter = endPainter;
        this.contentScale = contentScale;
        this.durationMillis = durationMillis;
        this.reverse = reverse;
        this.useFallback = useFallback;
        frameCount = g1.j(0, null, 2, null);
        // -1 means no frame has been drawn yet; the first draw replaces it with the current
        // uptime.
        startTime = -1L;
        alpha = g1.j(Float.valueOf(1.0F), null, 2, null);
        colorFilter = g1.j(null, null, 2, null);
    }

    /**
     * Returns dstSize unchanged when either size fails l_2.k or equals l_2.b.a(); only when both
     * are usable does contentScale get involved.
     */
    private long resolveSize(long srcSize, long dstSize) {
        long zero;
        if (l_2.k(srcSize) || srcSize == l_2.b.a()) {
            return dstSize;
        }
        if (dstSize == l_2.b.a() || l_2.k(dstSize)) {
            return dstSize;
        }
        zero = contentScale.a(srcSize, dstSize);
        return Y_2.b(srcSize, zero);
    }

    /**
     * With both sizes specified, each component takes the larger value separately, e.g. (100,40)
     * and (60,80) give (100,80). Otherwise the one specified size is used only when useFallback is
     * set; else l_2.b.a().
     */
    private long computeIntrinsicSize() {
        long startSize;
        long endSize;
        if (startPainter != null) {
            startSize = startPainter.k();
        } else {
            startSize = l_2.b.b();
        }
        if (endPainter != null) {
            endSize = endPainter.k();
        } else {
            endSize = l_2.b.b();
        }
        boolean startSpecified = startSize != l_2.b.a();

        boolean endSpecified = endSize != l_2.b.a();
        return startSpecified && endSpecified ? m_2.a(Math.max(l_2.i(startSize), l_2.i(endSize)), Math.max(l_2.g(startSize), l_2.g(endSize))) : (useFallback) ? startSpecified ? startSize : endSpecified ? endSize : l_2.b.a() : l_2.b.a();
    }

    /**
     * Null painters and alpha at or below zero draw nothing.
     */
    private void drawPainter(h0.f_2 drawScope, c_2 painter, float alpha) {
        if (painter == null) {
            return;
        }

        boolean zeroAlpha = alpha <= 0.0F;
        if (zeroAlpha) {
            return;
        }
        long dstSize = drawScope.d();

        long srcSize = resolveSize(painter.k(), dstSize);

        // An unspecified or l_2.k destination is drawn at its origin, without centring.
        if (dstSize == l_2.b.a() || l_2.k(dstSize)) {
            painter.j(drawScope, srcSize, alpha, getColorFilter());
            return;
        }

        // Center the painter inside the available area
        float horizontal = ((l_2.i(dstSize) - l_2.i(srcSize)) / 2F);
        float vertical = ((l_2.g(dstSize) - l_2.g(srcSize)) / 2F);

        // Example: destination 200 and source 100 give an offset of 50. The negated call after
        // drawing reverses this shift, so the two calls must stay paired around the draw.
        drawScope.d1().a().i(horizontal, vertical, horizontal, vertical);

        painter.j(drawScope, srcSize, alpha, getColorFilter());
        drawScope.d1().a().i(-horizontal, -vertical, -horizontal, -vertical);
    }

    private final l0_2 colorFilter;

    private final l0_2 frameCount;

    private final l0_2 alpha;

    private int getFrameCount() {
        return ((Number)frameCount.getValue()).intValue();
    }

    private float getAlpha() {
        return ((Number)alpha.getValue()).floatValue();
    }

    private p0_2 getColorFilter() {
        return (p0_2)colorFilter.getValue();
    }

    private void setFrameCount(int value) {
        frameCount.setValue(Integer.valueOf(value));
    }

    private void setAlpha(float value) {
        alpha.setValue(Float.valueOf(value));
    }

    private void setColorFilter(p0_2 value) {
        colorFilter.setValue(value);
    }

    /**
     * The stored alpha scales both painters on every later frame.
     */
    @Override
    protected boolean a(float value) {
        setAlpha(value);
        return true;
    }

    @Override
    protected boolean e(p0_2 colorFilter) {
        setColorFilter(colorFilter);
        return true;
    }

    @Override
    public long k() {
        return computeIntrinsicSize();
    }

    /**
     * Progress is elapsed time over durationMillis: 150 ms into a 300 ms fade gives 0.5, so
     * endAlpha is half the overall alpha.
     */
    @Override
    protected void m(h0.f_2 drawScope) {
        if (crossfadeFinished) {
            drawPainter(drawScope, endPainter, getAlpha());
            return;
        }

        long now = SystemClock.uptimeMillis();
        // The clock starts on the first drawn frame, so a painter built early still fades for the
        // full duration.
        if (startTime == -1L) startTime = now;

        float real = (now - startTime) / (float)durationMillis;
        float normalized = gb.m_2.m(real, 0.0F, 1.0F);
        float endAlpha = getAlpha() * normalized;
        // Without reverse, the start painter stays at full alpha underneath. With reverse, it
        // fades out as the end painter fades in.
        float startAlpha = (reverse) ? (getAlpha() - endAlpha) : getAlpha();

        // Once finished, every later frame draws only endPainter.
        crossfadeFinished = normalized >= 1.0F;

        drawPainter(drawScope, startPainter, startAlpha);
        drawPainter(drawScope, endPainter, endAlpha);

        if (crossfadeFinished) {
            // After this, size queries use l_2.b.b() for the start side.
            startPainter = null;
        } else {
            // Bumping the state forces another frame to be drawn
            setFrameCount(getFrameCount() + 1);
        }
    }
}
