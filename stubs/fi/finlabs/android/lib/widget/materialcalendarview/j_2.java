// Stand-in for the day drawable factory of the fi.finlabs material-calendarview fork (not served
// here), obfuscated name j_2.
package fi.finlabs.android.lib.widget.materialcalendarview;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public final class j_2 {
    private static final float ROUND = 1000f;

    private j_2() {
    }

    /** A band behind a day of a range: 0 a single day, 1 the first, 2 a middle, 3 the last day. */
    public static Drawable a(int type, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        float left = type == 0 || type == 1 ? ROUND : 0f;
        float right = type == 0 || type == 3 ? ROUND : 0f;
        drawable.setCornerRadii(new float[]{left, left, right, right, right, right, left, left});
        return drawable;
    }

    /** A ring of the given stroke width. */
    public static Drawable b(int color, float strokePx) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setStroke(Math.round(strokePx), color);
        return drawable;
    }

    /** A filled circle. */
    public static Drawable c(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }
}
