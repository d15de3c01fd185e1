/*
 * Holds a RecyclerView, a text view and a separator view for a layout without a view model, each
 * stored unchanged by the constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    public final RecyclerView recyclerList;
    public final AppCompatTextView emptyText;
    public final View separator;

    protected RecyclerTextBinding(final Object o, final View view, final int n, final RecyclerView recyclerList, final AppCompatTextView emptyText, final View separator) {
        super(o, view, n);
        this.recyclerList = recyclerList;
        this.emptyText = emptyText;
        this.separator = separator;
    }
}
