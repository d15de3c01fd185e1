/*
 * Binds a feed view model to a layout with a text view and a tab layout, setting the text view's
 * height from the number of next shifts the item holds. Setters and change callbacks only mark
 * bits in mDirtyFlags under the lock and request a rebind, and executeBindings takes and clears
 * them before applying the height.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import com.dorderio.android.R;

import com.dorderio.android.ui.landing.feed.FeedViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class FeedTabsBindingImpl extends FeedTabsBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tab layout is found by id into slot 2; the root and text view fill slots 0 and 1 of
        // the three-slot array from mapBindings.
        sViewsWithIds.put(R.id.tabLayout, 2);
    }
    // views
    private final LinearLayout mboundView0;
    private final AppCompatTextView mboundView1;

    // bit 0: item, bit 1: item's next shifts, bit 2: rebind everything
    private long mDirtyFlags = -1L;
    public FeedTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeedTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TabLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the 0x4 bit, which alone passes the 0x7 check and
                // recomputes the height.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 90 sets the item; other ids return false.
        if (90 == variableId) {
            setItem((com.dorderio.android.ui.landing.feed.FeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.dorderio.android.ui.landing.feed.FeedViewModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((com.dorderio.android.ui.landing.feed.FeedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.dorderio.android.ui.landing.feed.FeedViewModel Item, int fieldId) {
        // Field id 0 or 184 from the observed item marks it dirty and returns true so a rebind
        // follows; any other property change is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked block keeps a change made during binding for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedViewModel item = mItem;
        float dimensionLargeSizeDimensionSmallSize = 0.0f;

        if ((dirtyFlags & 0x7L) != 0) {
                List nextShifts = null;
                if (item != null) {
                    nextShifts = item.getNextShifts();
                }
                boolean nextShiftsSizeGreaterThan1 = false;
                // A null item or null list leaves the flag false. One shift picks smallSize, two
                // or more pick largeSize; getDimension yields pixels already scaled for the
                // display.
                if (nextShifts != null) {
                    nextShiftsSizeGreaterThan1 = nextShifts.size() > 1;
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= nextShiftsSizeGreaterThan1 ? 0x10L : 0x8L;
                }

                // read nextShifts.size() > 1 ? largeSize : smallSize
                dimensionLargeSizeDimensionSmallSize = (nextShiftsSizeGreaterThan1)?(mboundView1.getResources().getDimension(R.dimen.largeSize)):(mboundView1.getResources().getDimension(R.dimen.smallSize));
        }
        // The height is written only on a dirty pass, and then always holds one of the two
        // resource values, never the 0.0f default.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setViewHeight(this.mboundView1, dimensionLargeSizeDimensionSmallSize);
        }
    }
}
