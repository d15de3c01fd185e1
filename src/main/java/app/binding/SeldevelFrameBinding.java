package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seldevel.SeldevelFrameView;

/**
 * Base whose only view is an SeldevelFrameView, fixed for the life of the binding.
 */
public abstract class SeldevelFrameBinding extends ViewDataBinding {

    public final SeldevelFrameView seldevelActivityScreenTop;

    protected SeldevelFrameBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            SeldevelFrameView frameView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.seldevelActivityScreenTop = frameView;
    }

}
