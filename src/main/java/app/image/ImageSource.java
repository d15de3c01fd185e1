/*
 * A Coil target that also exposes a Drawable through getDrawable.
 */
package app.image;

import android.graphics.drawable.Drawable;

public interface ImageSource extends coil.target.Target {
    Drawable getDrawable();
}
