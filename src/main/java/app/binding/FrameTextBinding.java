/*
 * Holds a frame container and a label text view for a layout bound to a ContentItemViewModel,
 * which the constructor leaves null.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.content.ContentItemViewModel;

public abstract class FrameTextBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;
    public final AppCompatTextView labelText;
    protected ContentItemViewModel viewModel;

    protected FrameTextBinding(final Object o, final View view, final int n, final FrameLayout frameContainer, final AppCompatTextView labelText) {
        super(o, view, n);
        this.frameContainer = frameContainer;
        this.labelText = labelText;
    }
}
