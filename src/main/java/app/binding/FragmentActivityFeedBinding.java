/*
 * Binds the activity feed fragment's header icons to its ActivityFeedViewModel. The constructor
 * takes the root layout, two icon buttons, the feed list and the refresh layout from the mapped
 * array, then requests a first rebind. setVariable stores the model and marks the binding dirty.
 * executeBindings then replaces both icon listeners, and sets them to null when no model is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dorderio.android.R;
import com.dorderio.android.ui.landing.feed.ActivityFeedViewModel;
import com.dorderio.android.ui.landing.feed.FeedViewModel;

/**
 * Binding of fragment_activity_feed: the ActivityFeedBinding views, found by their ids (R.id named
 * as the fields), and its viewModel variable (id 299). The layout binds no expressions of its own.
 */
public class FragmentActivityFeedBinding extends ActivityFeedBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public FragmentActivityFeedBinding(DataBindingComponent bindingComponent, View root) {
        // The array has six slots: slot 0 is the root, and slots 1 to 5 come from the id table and
        // are passed to the superclass in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentActivityFeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageButton) bindings[2], (ImageButton) bindings[3], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (299 == variableId) {
            this.viewModel = (ActivityFeedViewModel) variable;
            synchronized (this) {
                // Assigning rather than OR-ing is enough, because bit 1 is the only flag this
                // binding uses.
                mDirtyFlags = 1L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void setFeed(FeedViewModel feedItem) {
        // No dirty bit is set here, so storing the feed item doesn't schedule a rebind.
        this.feedItem = feedItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The header's two icons: settings at the start, the notifications inbox at the end.
        final ActivityFeedViewModel model = viewModel;
        // The model is copied to a final local, so each lambda calls the model of this pass until
        // a later setVariable rebinds and replaces the listeners. A null model clears both
        // listeners, so taps do nothing.
        backButton.setOnClickListener(model == null ? null : v -> model.openSettings());
        filterButton.setOnClickListener(model == null ? null : v -> model.onNotificationsOpened());
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.filterButton, 3);
        sViewsWithIds.put(R.id.feedList, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
    }
}
