/*
 * Binds a list section to a WorkHistoryViewModel. The header text shows the view model's agency
 * name, a header button opens a dialog, and an included view_profile_item_data layout gets the
 * section state as its presenter. Changes to the two watched observables, or a new view model, set
 * bits in mDirtyFlags. executeBindings reads those bits, updates the header and the included
 * binding, then flushes the included binding's own work. Invalidation and pending checks are
 * passed on to the included binding so both refresh together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ui.base.BaseViewModel;
import app.callback.ClickListenerFactory;
import app.callback.ClickListenerFactory.ClickHandler;
import app.compliance.WorkHistoryViewModel;
import app.profile.ProfileItem;
import com.dorderio.android.R;

public class ProfileBinding2 extends RecyclerLayoutBinding implements ClickHandler {

    /**
     * Declares that slot 3 of the 9-entry bindings array contains the view_profile_item_data
     * layout, whose binding is stored in slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final View.OnClickListener mCallback1;

    private final LinearLayout mboundView0;

    private final ImageButton mboundView1;

    private final AppCompatTextView mboundView2;

    private final LinearLayout mboundView3;

    private final PresenterBinding mboundView31;

    /**
     * Pending-work bits: 1 section state, 2 title, 4 view model replaced, 8 full invalidate.
     */
    private long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(3, new String[]{"view_profile_item_data"}, new int[]{4}, new int[]{R.layout.view_profile_item_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_container, 5);
        sViewsWithIds.put(R.id.list_image, 6);
        sViewsWithIds.put(R.id.list_title, 7);
        sViewsWithIds.put(R.id.list_recycler, 8);
    }

    public ProfileBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ProfileBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 2 observable local fields: 0 for the section state and 1 for the title field. Slots 5 to
        // 8 are the id-mapped views handed to the base class.
        super(bindingComponent, view, 2, (RelativeLayout) bindings[5], (ImageView) bindings[6], (RecyclerView) bindings[8], (AppCompatTextView) bindings[7]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        PresenterBinding profileItemDataBinding = (PresenterBinding) bindings[4];
        this.mboundView31 = profileItemDataBinding;
        // Registers the included binding as contained in this one, so its rebinds are driven from
        // this binding's passes.
        setContainedBinding(profileItemDataBinding);
        setRootTag(view);
        this.mCallback1 = new ClickListenerFactory(this, 1);
        invalidateAll();
    }

    private boolean onChangeViewModelSectionState(ProfileItem profileItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports work pending in the included layout, which is flushed only from this
        // binding's executeBindings.
        if (this.mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 8 is in every mask of executeBindings, so one bit refreshes the whole layout; the
            // included binding is invalidated separately because these bits do not cover its
            // views.
            this.mDirtyFlags = 8L;
        }
        this.mboundView31.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0 is the section state and slot 1 the agency-name field, matching
        // updateRegistration in executeBindings.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelTitle((ObservableField) obj, fieldId);
        }
        return onChangeViewModelSectionState((ProfileItem) obj, fieldId);
    }

    @Override // ClickListenerFactory.ClickHandler
    public final void onClick(int sourceId, View view) {
        // There is only one callback, so sourceId is not checked; a null view model ignores the
        // click.
        BaseViewModel baseViewModel = this.mViewModel;
        if (baseViewModel != null) {
            baseViewModel.openDialog();
        }
    }

    public void setViewModel(WorkHistoryViewModel workHistoryViewModel) {
        this.mViewModel = workHistoryViewModel;
        synchronized (this) {
            // Bit 4 is in both mask 13 and mask 14, so a new view model re-reads both the section
            // state and the agency name.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WorkHistoryViewModel workHistoryViewModel = this.mViewModel;
        String str = null;
        ProfileItem profileItem;
        // 15 is 8|4|2|1; mask 13 (8|4|1) selects the section state and mask 14 (8|4|2) the title.
        // A title change alone leaves bit 2, so only the header text is rebound and setPresenter
        // is skipped.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) != 0) {
                if (workHistoryViewModel != null) {
                    profileItem = workHistoryViewModel.getSectionState();
                } else {
                    profileItem = null;
                }
                updateRegistration(0, profileItem);
            } else {
                profileItem = null;
            }
            if ((dirtyFlags & 14) != 0) {
                // The header title is the view model's agency name; a missing view model or field
                // leaves the text null.
                ObservableField title = workHistoryViewModel != null ? workHistoryViewModel.getAgencyName() : null;
                updateRegistration(1, title);
                if (title != null) {
                    str = (String) title.get();
                }
            }
        } else {
            profileItem = null;
        }
        if ((8 & dirtyFlags) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, str);
        }
        if ((dirtyFlags & 13) != 0) {
            this.mboundView31.setPresenter(profileItem);
        }
        // Flushes the included binding's pending work at the end of every pass, including a
        // presenter just set above.
        ViewDataBinding.executeBindingsOn(this.mboundView31);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        if (299 != variableId) {
            return false;
        }
        setViewModel((WorkHistoryViewModel) obj);
        return true;
    }
}
