/*
 * Abstract data-binding base that exposes one final ImageView, set once in the constructor after
 * ViewDataBinding is set up with the given component, root and field count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {

    public final ImageView imageView;

    protected ImageBindingBase(Object bindingComponent, View view, int localFieldCount, ImageView imageView) {
            super(bindingComponent, view, localFieldCount);
            this.imageView = imageView;
    }
}
