/*
 * Declares the views and model slots for a feed screen binding: a root constraint layout, back and
 * filter buttons, a recycler list and a swipe-to-refresh container. The constructor sets each view
 * once and it never changes afterwards, while concrete subclasses supply setFeed and the binding
 * logic.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorderio.android.ui.landing.feed.ActivityFeedViewModel;
import com.dorderio.android.ui.landing.feed.FeedViewModel;

public abstract class ActivityFeedBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageButton backButton;
    public final ImageButton filterButton;
    public final RecyclerView feedList;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * These model slots are read by subclasses when they bind; nothing in this class assigns them.
     */
    protected FeedViewModel feedItem;
    protected ActivityFeedViewModel viewModel;

    protected ActivityFeedBinding(final Object bindingComponent, final View root, final int localFieldCount, final ConstraintLayout rootLayout, final ImageButton backButton, final ImageButton filterButton, final RecyclerView feedList, final SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.filterButton = filterButton;
        this.feedList = feedList;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The parameter is nullable, so an implementation must tolerate a cleared feed.
     */
    public abstract void setFeed(@Nullable final FeedViewModel feed);
}
