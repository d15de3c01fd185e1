// Stand-in for com.google.maps.android.ui.IconGenerator (android-maps-utils needs play-services-maps,
// which is not served): e = setBackground, g = setContentView, c = makeIcon, which measures the content
// view at its own size and draws the background and the view into a bitmap.
package t9;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

public class b_2 {
    private Drawable background;
    private View content;

    /**
     * Context is ignored, there is no default background and no default content view, so c() needs
     * g() first; the library starts with a bubble and a text view.
     */
    public b_2(Context context) {
    }

    public void e(Drawable background) {
        this.background = background;
    }

    public void g(View content) {
        this.content = content;
    }

    public Bitmap c() {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        content.measure(unspecified, unspecified);
        int width = Math.max(1, content.getMeasuredWidth());
        int height = Math.max(1, content.getMeasuredHeight());
        content.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (background != null) {
            background.setBounds(0, 0, width, height);
            background.draw(canvas);
        }
        content.draw(canvas);
        return bitmap;
    }
}
