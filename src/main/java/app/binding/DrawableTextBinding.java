/*
 * Abstract base binding holding the variables of an icon-and-text row: click listener, enabled
 * flag, icon drawable, divider flag and text, for subclasses to push into views.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DrawableTextBinding extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    protected boolean enabled;
    protected Drawable icon;
    protected boolean showDivider;
    protected String text;

    protected DrawableTextBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
