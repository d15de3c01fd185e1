/*
 * Abstract data-binding base that holds final references to a gauge, a RecyclerView, a
 * SwipeRefreshLayout, a TabLayout and six text views, plus an ELearningViewModel variable left for
 * a subclass to set and bind. The class is abstract and its constructor protected, so a concrete
 * subclass must supply every view.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorderio.android.ui.landing.elearning.ELearningViewModel;
import com.dorderio.android.ui.widget.CustomGauge;
import com.google.android.material.tabs.TabLayout;

public abstract class ELearningBinding extends ViewDataBinding {
    // views
    public final CustomGauge progressGauge;
    public final RecyclerView courseList;
    public final SwipeRefreshLayout refreshLayout;
    public final TabLayout tabBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView countText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView emptyText;
    public final AppCompatTextView footerText;
    // variables
    protected ELearningViewModel viewModel;

    protected ELearningBinding(Object component, View root, int len, CustomGauge progressGauge, RecyclerView courseList, SwipeRefreshLayout refreshLayout, TabLayout tabBar, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView countText, AppCompatTextView statusText, AppCompatTextView emptyText, AppCompatTextView footerText) {
        // Hands component, root and the observed local field count to ViewDataBinding first, as
        // Java requires; the view fields are then assigned once and cannot change afterwards.
        super(component, root, len);
        this.progressGauge = progressGauge;
        this.courseList = courseList;
        this.refreshLayout = refreshLayout;
        this.tabBar = tabBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.statusText = statusText;
        this.emptyText = emptyText;
        this.footerText = footerText;
    }


}
