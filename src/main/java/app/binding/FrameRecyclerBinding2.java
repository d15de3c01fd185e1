/*
 * Abstract binding base that stores a FrameLayout container and a RecyclerView, with a protected
 * InServiceTrainingViewModel for a subclass to bind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.training.InServiceTrainingViewModel;

public abstract class FrameRecyclerBinding2 extends ViewDataBinding {

    // views
    public final FrameLayout frameContainer;
    public final RecyclerView recyclerList;
    // data
    protected InServiceTrainingViewModel mViewModel;

    /**
     * The int is handed to ViewDataBinding as its count of observable fields.
     */
    protected FrameRecyclerBinding2(Object bindings, View root, int varyBindings
            , FrameLayout frameContainer
            , RecyclerView recyclerList
    ) {
        super(bindings, root, varyBindings);
        this.frameContainer = frameContainer;
        this.recyclerList = recyclerList;
    }

}
