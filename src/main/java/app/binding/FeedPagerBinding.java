/*
 * Abstract binding that exposes a DynamicHeightViewPager and its ViewPagerIndicator as public
 * final fields, and keeps a protected FeedViewModel, mItem, for subclass binding code.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.landing.feed.FeedViewModel;
import com.dorderio.android.ui.widget.DynamicHeightViewPager;

import fi.finlabs.android.lib.widget.ViewPagerIndicator;

public abstract class FeedPagerBinding extends ViewDataBinding {

    @NonNull
    public final DynamicHeightViewPager pager;
    @NonNull
    public final ViewPagerIndicator pagerIndicator;
    @Nullable
    protected FeedViewModel mItem;

    /**
     * The pager comes first and the indicator second; both are stored as given.
     */
    protected FeedPagerBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount, DynamicHeightViewPager pager, ViewPagerIndicator pagerIndicator) {
        super(bindingComponent, view, localFieldCount);
        this.pager = pager;
        this.pagerIndicator = pagerIndicator;
    }

}
