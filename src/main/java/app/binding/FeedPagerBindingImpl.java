/*
 * Binds a feed view model to a layout with a label, a pager and a pager indicator, showing the
 * label and indicator according to how many next shifts the item holds. setItem and the
 * field-change callbacks only set bits in mDirtyFlags under the object's lock and ask for a
 * rebind. executeBindings later takes and clears those bits in one step and pushes the label text
 * and both visibilities. The constructor resolves the views and invalidates everything, so the
 * first rebind always runs.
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

import java.util.List;

public class FeedPagerBindingImpl extends FeedPagerBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views found by id rather than by tag; the pager lands in slot 3 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 3);
    }
    // views
    private final LinearLayout mboundView0;
    private final AppCompatTextView label;

    // bit 0: item, bit 1: item's next shifts, bit 2: rebind everything
    private long mDirtyFlags = -1L;
    public FeedPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the size of the bindings array, slots 0 to 3, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeedPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dorderio.android.ui.widget.DynamicHeightViewPager) bindings[3]
            , (fi.finlabs.android.lib.widget.ViewPagerIndicator) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.label.setTag(null);
        this.pagerIndicator.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; the 0x4 bit alone passes the 0x7 mask in
                // executeBindings, so every view is rewritten.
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
        // Variable id 90 is the only one accepted; any other id returns false.
        if (90 == variableId) {
            setItem((com.dorderio.android.ui.landing.feed.FeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.dorderio.android.ui.landing.feed.FeedViewModel Item) {
        // Observes the new item as local field 0, so its property changes reach onFieldChange with
        // that id.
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
        // Field id 0 signals that all properties changed and 184 one specific property; any other
        // change returns false and requests no rebind.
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
        // Snapshot and clear share one lock, so a change arriving during binding sets fresh bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedViewModel item = mItem;
        List nextShifts = null;
        java.lang.String labelAndroidStringSelectedLabelLabelAndroidStringDefaultLabel = null;
        boolean nextShiftsNotEmpty = false;
        boolean nextShiftsSizeGreaterThan1;

        // Any of the three bits triggers the same full recompute; there is no partial update.
        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    nextShifts = item.getNextShifts();
                }
                int nextShiftsSize;
                // A null item or null list counts as zero shifts. Zero hides label and indicator,
                // one shows the label with defaultLabel and hides the indicator, three shows both
                // with selectedLabel.
                if (nextShifts != null) {
                    nextShiftsSize = nextShifts.size();
                } else {
                    nextShiftsSize = 0;
                }
                nextShiftsSizeGreaterThan1 = nextShiftsSize > 1;
                if (nextShiftsSize >= 1) {
                    nextShiftsNotEmpty = true;
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= nextShiftsSizeGreaterThan1 ? 0x10L : 0x8L;
                }

                // read nextShifts.size() > 1 ? selectedLabel : defaultLabel
                labelAndroidStringSelectedLabelLabelAndroidStringDefaultLabel = label.getResources().getString(nextShiftsSizeGreaterThan1 ? R.string.selectedLabel : R.string.defaultLabel);
        } else {
            nextShiftsSizeGreaterThan1 = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, labelAndroidStringSelectedLabelLabelAndroidStringDefaultLabel);
            BindingAdapters.setVisible(this.label, nextShiftsNotEmpty);
            BindingAdapters.setVisible(this.pagerIndicator, nextShiftsSizeGreaterThan1);
        }
    }
}
