/*
 * Keeps a slider screen's rows in sync with the transport mode held by a PreferencesObservable.
 * Five observable changes map to five dirty bits: one for the whole object and four for single
 * properties. executeBindings re-reads only the getters those bits guard and touches only the
 * matching views. setFilterViewModel, a whole-object notification or invalidateAll refresh
 * everything. Taps travel the other way: each row listener carries its own source id, and onClick
 * turns that id into a setter call on the view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import app.callback.ClickListenerFactory;
import com.dorderio.android.R;
import app.preferences.PreferencesObservable;
import fi.finlabs.android.lib.widget.crystalrangeseekbar.widgets.CrystalSeekbar;

/**
 * Binds a PreferencesObservable to three transport rows (min, mid, max), plus a divider and value
 * text that show only while cycling. Tapping a row picks walking, public transport or driving.
 */
public class FilterSliderBinding extends SeekbarBinding implements ClickListenerFactory.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 5 are tagged views: root, divider, value text, then the min, mid and max
        // rows. Slots 6 to 10 are these id-found views, giving 11 in all, which matches the size
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transportSeekbar, 6);
        sViewsWithIds.put(R.id.transportSeekbarLabel, 7);
        sViewsWithIds.put(R.id.minIcon, 8);
        sViewsWithIds.put(R.id.midIcon, 9);
        sViewsWithIds.put(R.id.maxIcon, 10);
    }

    @NonNull
    private final View divider;
    @NonNull
    private final View.OnClickListener maxClickListener;
    @NonNull
    private final LinearLayout maxLayout;
    @NonNull
    private final View.OnClickListener midClickListener;
    @NonNull
    private final LinearLayout midLayout;
    @NonNull
    private final View.OnClickListener minClickListener;
    @NonNull
    private final LinearLayout minLayout;
    // Bits of pending binding updates, consumed in executeBindings()
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView valueText;

    public FilterSliderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private FilterSliderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // The superclass receives the seekbar (6), max icon (10), mid icon (9), min icon (8) and
        // label (7) in that order, which must match the superclass constructor's parameter order.
        super(bindingComponent, view, 1, (CrystalSeekbar) bindings[6], (ImageView) bindings[10], (ImageView) bindings[9], (ImageView) bindings[8], (AppCompatTextView) bindings[7]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.valueText = (AppCompatTextView) bindings[2];
        this.valueText.setTag(null);
        this.minLayout = (LinearLayout) bindings[3];
        this.minLayout.setTag(null);
        this.midLayout = (LinearLayout) bindings[4];
        this.midLayout.setTag(null);
        this.maxLayout = (LinearLayout) bindings[5];
        this.maxLayout.setTag(null);
        setRootTag(view);
        // Source ids 1, 2 and 3 select walking, public transport and driving in onClick. The order
        // in which the listeners are created does not matter; only the id each one carries does.
        this.minClickListener = new ClickListenerFactory(this, 1);
        this.maxClickListener = new ClickListenerFactory(this, 3);
        this.midClickListener = new ClickListenerFactory(this, 2);
        invalidateAll();
    }

    /**
     * Bit layout: 1 is the whole filter, 2 is property 290, 4 is property 306, 8 is property 209,
     * 16 is property 106 and 32 is init. Any other property id returns false.
     */
    private boolean onFilterChanged(PreferencesObservable filter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1;
            }
            return true;
        } else if (fieldId == 290) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 306) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 209) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 106) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is the only bit that attaches the three click listeners, so it has to stay in
            // the init value.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFilterChanged((PreferencesObservable) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (90 != variableId) {
            return false;
        }
        setFilterViewModel((PreferencesObservable) variable);
        return true;
    }

    /**
     * With no view model bound, a tap on any row is ignored, and an unknown source id does
     * nothing.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                PreferencesObservable viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setWalkingTransport();
                    return;
                }
                return;
            case 2:
                PreferencesObservable viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.setPublicTransport();
                    return;
                }
                return;
            case 3:
                PreferencesObservable viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.setDrivingTransport();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public void setFilterViewModel(@Nullable PreferencesObservable filterViewModel) {
        // Moves observation to the new filter under local field 0, then requests a rebind in which
        // bit 1 refreshes every row and the cycling views.
        updateRegistration(0, filterViewModel);
        this.viewModel = filterViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each local reaches a view only under the same mask that re-reads it, so these defaults
        // are never applied without being recomputed first.
        int viewModelVisibility = 0;
        boolean viewModelIsPublicTransportJ = false;
        boolean viewModelIsDriving = false;
        PreferencesObservable viewModel = this.viewModel;
        boolean viewModelIsWalking = false;
        // 63 covers bits 1 to 32. The per-view masks are 37 = 32|4|1 for walking, 41 = 32|8|1 for
        // public transport, 35 = 32|2|1 for cycling and 49 = 32|16|1 for driving. For example, a
        // change to property 306 alone gives flags 4; only 4 & 37 is non-zero, so isWalking is
        // read and only the min row is updated.
        if ((dirtyFlags & 63) != 0) {
            boolean viewModelIsCyclingI = false;
            if ((dirtyFlags & 37) != 0) {
                viewModelIsWalking = viewModel != null ? viewModel.isWalking() : false;
            }
            if ((dirtyFlags & 41) != 0) {
                viewModelIsPublicTransportJ = viewModel != null ? viewModel.isPublicTransport() : false;
            }
            if ((dirtyFlags & 35) != 0) {
                viewModelIsCyclingI = viewModel != null ? viewModel.isCycling() : false;
                if ((dirtyFlags & 35) != 0) {
                    dirtyFlags |= viewModelIsCyclingI ? 128 : 64;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so the divider and value text show only
                // while cycling. A null filter reads as not cycling and hides them.
                viewModelVisibility = viewModelIsCyclingI ? 0 : 8;
            }
            if ((dirtyFlags & 49) != 0) {
                viewModelIsDriving = viewModel != null ? viewModel.isDriving() : false;
            }
        }
        if ((dirtyFlags & 35) != 0) {
            this.divider.setVisibility(viewModelVisibility);
            this.valueText.setVisibility(viewModelVisibility);
        }
        // The listeners are set on the init bit and stay attached across later rebinds that do not
        // carry it.
        if ((dirtyFlags & 32) != 0) {
            this.minLayout.setOnClickListener(this.minClickListener);
            this.midLayout.setOnClickListener(this.midClickListener);
            this.maxLayout.setOnClickListener(this.maxClickListener);
        }
        // Each row is passed to BindingAdapters.resetPressed with whether its mode is the current
        // one; with a null filter, all three rows receive false.
        if ((dirtyFlags & 37) != 0) {
            BindingAdapters.resetPressed(this.minLayout, viewModelIsWalking);
        }
        if ((dirtyFlags & 41) != 0) {
            BindingAdapters.resetPressed(this.midLayout, viewModelIsPublicTransportJ);
        }
        if ((dirtyFlags & 49) != 0) {
            BindingAdapters.resetPressed(this.maxLayout, viewModelIsDriving);
        }
    }

}
