/*
 * Holds the views of a layout with an animation view, a back button, a pull-to-refresh container,
 * tabs and a pager. It also holds a StatusCardBinding for an included layout and an
 * SDPOverviewViewModel, both for a subclass binding to use. The constructor only stores its
 * arguments and passes localFieldCount on to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dorderio.android.ui.sdp.overview.SDPOverviewViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class SdpOverviewBinding2 extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public final ImageButton backButton;
    /**
     * This is a nested binding object rather than a view, standing for an included layout.
     */
    public final StatusCardBinding includedContent;
    public final SwipeRefreshLayout refreshLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    protected SDPOverviewViewModel viewModel;

    protected SdpOverviewBinding2(Object bindingComponent, View root, int localFieldCount
            , LottieAnimationView animationViewArg
            , ImageButton backButtonArg
            , StatusCardBinding includedContentArg
            , SwipeRefreshLayout refreshLayoutArg
            , TabLayout tabLayoutArg
            , ViewPager2 viewPagerArg
    ) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationViewArg;
        this.backButton = backButtonArg;
        this.includedContent = includedContentArg;
        this.refreshLayout = refreshLayoutArg;
        this.tabLayout = tabLayoutArg;
        this.viewPager = viewPagerArg;
    }
}
