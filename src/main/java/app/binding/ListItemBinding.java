/*
 * Abstract data-binding base for a list row that exposes its inner RecyclerView, its title and
 * subtitle text views and a divider as public final fields, so callers reach them without a view
 * lookup.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding extends ViewDataBinding {
    public final RecyclerView list;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final View divider;

    /**
     * A subclass supplies the already-inflated views; localFieldCount tells ViewDataBinding how
     * many observable slots to reserve.
     */
    protected ListItemBinding(final Object bindingComponent, final View root, final int localFieldCount, final RecyclerView list, final AppCompatTextView titleView, final AppCompatTextView subtitleView, final View divider) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
    }
}
