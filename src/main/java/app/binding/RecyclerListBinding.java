/*
 * Abstract binding base that holds one RecyclerView and a protected FeedViewModel for a subclass
 * to bind. The constructor's int goes to ViewDataBinding as the observable field count.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderio.android.ui.landing.feed.FeedViewModel;

public abstract class RecyclerListBinding extends ViewDataBinding {

    // views
    public final RecyclerView recyclerList;
    // data
    protected FeedViewModel mAdapterModel;

    protected RecyclerListBinding(Object bindings, View root, int varyBindings
            , RecyclerView recyclerList
    ) {
        super(bindings, root, varyBindings);
        this.recyclerList = recyclerList;
    }

}
