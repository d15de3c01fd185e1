/*
 * Declares the views of a tabbed landing screen: a container frame, a tab strip and a pager, fixed
 * at construction. It also holds protected slots for the landing and feed view models that a
 * concrete subclass assigns.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorderio.android.ui.landing.LandingViewModel;
import com.dorderio.android.ui.landing.feed.FeedViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class LandingBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final TabLayout tabs;
    public final ViewPager2 pager;
    protected LandingViewModel viewModel;
    protected FeedViewModel feed;

    protected LandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             FrameLayout container, TabLayout tabs, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tabs = tabs;
        this.pager = pager;
    }

}
