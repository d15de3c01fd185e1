/*
 * Abstract data-binding base for the notifications screen. It publishes the header
 * ConstraintLayout, the list, its pull-to-refresh wrapper and the title as final fields. It keeps
 * the NotificationsViewModel in a protected field that the concrete binding sets and reads while
 * binding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorderio.android.ui.notifications.NotificationsViewModel;

public abstract class NotificationsBinding extends ViewDataBinding {
    protected NotificationsViewModel viewModel;

    public final ConstraintLayout constraintLayout;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final AppCompatTextView titleView;

    /**
     * Only stores references and touches no view; the concrete subclass decides which inflated
     * view arrives in each argument.
     */
    protected NotificationsBinding(final Object bindingComponent, final View root, final int localFieldCount, final ConstraintLayout constraintLayout, final RecyclerView recyclerView, final SwipeRefreshLayout refreshLayout, final AppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }
}
