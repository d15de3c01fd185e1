/*
 * Abstract binding base that stores a FrameLayout container and a text view, with a protected
 * ConsiderationItem for a subclass to bind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.preferences.ConsiderationItem;

public abstract class FrameTextBinding2 extends ViewDataBinding {

    // views
    public final FrameLayout frameContainer;
    public final AppCompatTextView textLabel;
    // data
    protected ConsiderationItem mViewModel;

    /**
     * Only stores the views. The int goes to ViewDataBinding as the observable field count.
     */
    protected FrameTextBinding2(Object bindings, View root, int varyBindings
            , FrameLayout frameContainer
            , AppCompatTextView textLabel
    ) {
        super(bindings, root, varyBindings);
        this.frameContainer = frameContainer;
        this.textLabel = textLabel;
    }

}
