/*
 * Abstract base for a binding around a single FrameLayout, with protected PageHandler and
 * ContentItemViewModel slots; subclasses must implement setFormData to accept the item.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.content.ContentItemViewModel;
import app.content.PageHandler;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    protected PageHandler mHandler;
    protected ContentItemViewModel mItem;
    public final FrameLayout frame;

    protected FrameLayoutBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout frame) {
        super(bindingComponent, view, localFieldCount);
        this.frame = frame;
    }

    public abstract void setFormData(ContentItemViewModel formData);
}
