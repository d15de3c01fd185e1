/*
 * Concrete binding for the landing layout that mostly wires views. The feed and landing models are
 * only stored, and the one bound effect is turning off swipe input on the pager. Views come from
 * mapBindings, with the container and tabs located by id and the root and pager by tag. The
 * constructor ends with invalidateAll, whose bit 4 is what executeBindings checks, so the pager
 * setting is applied on the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorderio.android.R;

import com.dorderio.android.ui.landing.LandingViewModel;
import com.dorderio.android.ui.landing.feed.FeedViewModel;
import com.google.android.material.tabs.TabLayout;

public class LandingPagerBinding extends LandingBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Maps view ids to their slots in the bindings array: the container goes to 2 and the tabs
        // to 3. Slots 0 and 1 are the tagged root and pager, four views in all.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.landing_container, 2);
        viewsWithIds.put(R.id.landing_tabs, 3);
    }

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public LandingPagerBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private LandingPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (FrameLayout) bindings[2],
                (TabLayout) bindings[3],
                (ViewPager2) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The lookup tags are cleared once the tagged views have been captured.
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeFeed(FeedViewModel feed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFeed((FeedViewModel) object, fieldId);
        }

        return false;
    }

    /**
     * Variable id 140 is the feed and 299 the landing model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (140 == variableId) {
            setFeed((FeedViewModel) variable);
        } else if (299 == variableId) {
            setViewModel((LandingViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Only stores the model. No dirty bit is set and no rebind is requested, so nothing on screen
     * follows this value here; the same holds for setViewModel.
     */
    public void setFeed(FeedViewModel feed) {
        this.feed = feed;
    }

    public void setViewModel(LandingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 4) != 0) {
            // Swiping between pages is disabled, so the pager changes page only when code sets it.
            this.pager.setUserInputEnabled(false);
        }
    }
}
