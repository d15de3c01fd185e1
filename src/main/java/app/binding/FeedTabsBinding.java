/*
 * Abstract binding that exposes a material TabLayout as a public final field, with a protected
 * FeedViewModel, mItem, that subclass binding code assigns and reads.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.landing.feed.FeedViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FeedTabsBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @Nullable
    protected FeedViewModel mItem;

    protected FeedTabsBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount, TabLayout tabLayout) {
        super(bindingComponent, view, localFieldCount);
        this.tabLayout = tabLayout;
    }

}
