/*
 * Abstract binding base holding a FrameLayout and a RecyclerView, both final and set by the
 * protected constructor, plus an ItemViewModel variable for a subclass to bind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.item.ItemViewModel;

public abstract class FrameRecyclerBinding extends ViewDataBinding {
    // views
    public final FrameLayout frameContainer;
    public final RecyclerView itemList;
    // variables
    protected ItemViewModel viewModel;

    protected FrameRecyclerBinding(Object component, View root, int len, FrameLayout frameContainer, RecyclerView itemList) {
        super(component, root, len);
        this.frameContainer = frameContainer;
        this.itemList = itemList;
    }


}
