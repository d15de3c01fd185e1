/*
 * Binds one recommended-client row to its views and redraws only the parts whose data changed.
 * Changes are recorded as bits in mDirtyFlags: setViewModel and a whole-object change set 0x1,
 * each observed property id sets its own bit, and invalidateAll sets 0x800, which every update
 * mask includes. executeBindings takes and clears those bits under the lock, calls only the
 * getters whose masks are hit, and pushes the values to the views through BindingAdapters. A tap
 * on the details container goes to onClick, which hands it to the view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.AgencyInfo;
import app.binding2.BindingAdapters;
import app.callback.ClickListenerFactory;
import com.dorderio.android.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorderio.android.data.model.ShiftRecommendationAdditionalData;
import com.dorderio.android.ui.appointment.matchingshifts.RecommendedClientData;
import com.dorderio.android.ui.widget.UnderlineTextView;

import java.util.List;

/**
 * Generated DataBinding implementation for matching shift items.
 * Binds UI elements to a {@link RecommendedClientData} view model.
 */
public class MatchingShiftItemBinding2 extends MatchingShiftItemBinding implements ClickListenerFactory.ClickHandler {

    // Data binding resources for various view elements
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to slots 17 to 19 of the bindings array, so mapBindings can place those
     * views by their id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Views bound by this layout
    private final ConstraintLayout rootLayout;
    private final LinearLayout slotsContainer;
    private final LinearLayout tagsContainer;
    private final LinearLayout detailsContainer;
    private final AppCompatTextView slotsList;
    private final AppCompatTextView tagsList;
    private final AppCompatTextView subtitleText;
    private final AppCompatTextView descriptionText;
    private final ImageView statusIcon;
    private final ProgressBar progressBar;
    private final AppCompatTextView additionalDataText;
    private final AppCompatTextView languagesText;
    private final LinearLayout warningsContainer;

    private final View.OnClickListener clickListener;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x800.
     */
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray ids = sViewsWithIds;
        ids.put(R.id.firstRow, 17);
        ids.put(R.id.secondRow, 18);
        ids.put(R.id.underlineLink, 19);
    }

    /**
     * The array holds twenty views: seven go to the superclass constructor and thirteen to this
     * class's own fields.
     */
    private MatchingShiftItemBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 is the number of observed objects and matches slot 0, the only slot used by
        // updateRegistration and onFieldChange.
        super(component, root, 1,
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[8],
                (UnderlineTextView) bindings[19],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[15],
                (View) bindings[2]);

        // Every captured view except the three id-mapped ones in slots 17 to 19 has its tag reset
        // to null.
        thirdRow.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        languagesText = (AppCompatTextView) bindings[10];
        languagesText.setTag(null);

        slotsContainer = (LinearLayout) bindings[11];
        slotsContainer.setTag(null);

        slotsList = (AppCompatTextView) bindings[12];
        slotsList.setTag(null);

        tagsContainer = (LinearLayout) bindings[13];
        tagsContainer.setTag(null);

        tagsList = (AppCompatTextView) bindings[14];
        tagsList.setTag(null);

        detailsContainer = (LinearLayout) bindings[16];
        detailsContainer.setTag(null);

        subtitleText = (AppCompatTextView) bindings[3];
        subtitleText.setTag(null);

        descriptionText = (AppCompatTextView) bindings[4];
        descriptionText.setTag(null);

        statusIcon = (ImageView) bindings[5];
        statusIcon.setTag(null);

        progressBar = (ProgressBar) bindings[6];
        progressBar.setTag(null);

        additionalDataText = (AppCompatTextView) bindings[7];
        additionalDataText.setTag(null);

        warningsContainer = (LinearLayout) bindings[9];
        warningsContainer.setTag(null);

        agencyText.setTag(null);
        valueText.setTag(null);
        divider.setTag(null);

        // Ties this binding to the root view so the library can find it from that view later.
        setRootTag(root);

        // The id 1 is passed back to onClick, which ignores it because this is the only listener
        // created.
        clickListener = new ClickListenerFactory(this, 1);

        // Runs after every field has been assigned, so the first bind sees complete state.
        invalidateAll();
    }

    public MatchingShiftItemBinding2(DataBindingComponent component, View root) {
        // 20 is the size of the bindings array and has to cover the highest slot used, 19.
        this(component, root, ViewDataBinding.mapBindings(component, root, 20, sIncludes, sViewsWithIds));
    }

    // Checks if any binding data has changed
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // Marks all bindings as dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x800 is in every mask in executeBindings, so this bit
            // alone updates every view and sets the click listener.
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object value, int changedField) {
        // Slot 0 holds the view model registered in setViewModel; no other slot is observed.
        if (index != 0) {
            return false;
        }
        return onViewModelChange((RecommendedClientData) value, changedField);
    }

    private boolean onViewModelChange(RecommendedClientData data, int index) {
        // A changedField of 0 is treated as the whole view model changing and sets the same 0x1
        // bit as setViewModel.
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        switch (index) {
            // Each property id maps to one bit that executeBindings reads back: 25 to 0x2 agency
            // info, 133 to 0x4 gender, 75 to 0x8 display name, 15 to 0x10 address, 289 to 0x20
            // travel mode, 12 to 0x40 additional data, 160 to 0x80 languages, 197 to 0x100 pet
            // labels, 257 to 0x200 smoker labels, and 240 to 0x400 statuses.
            case 25:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;

            case 133:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;

            case 75:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;

            case 15:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;

            case 289:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;

            case 12:
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;

            case 160:
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;

            case 197:
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;

            case 257:
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;

            case 240:
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;

            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int index, Object value) {
        boolean isHandled = true;
        // 90 is the variable id of the view model; any other id is reported as not handled.
        if (90 == index) {
            setViewModel((RecommendedClientData) value);
        } else {
            isHandled = false;
        }
        return isHandled;
    }

    @Override
    public final void onClick(int index, View view) {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        RecommendedClientData viewModelData = viewModel;
        if (viewModelData != null) {
            viewModelData.onSelectionRequested();
        }
    }

    public void setViewModel(RecommendedClientData data) {
        // Registers the object in slot 0 so that its property notifications reach onFieldChange.
        updateRegistration(0, data);
        viewModel = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the bits in one locked step, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // With a null view model every getter is skipped and the views get nulls and false flags,
        // except the progress bar, which shows because additional data is null.
        RecommendedClientData data = viewModel;

        String gender = null, primaryAddress = null, displayName = null, travelMode = null;
        ShiftRecommendationAdditionalData additionalData = null;
        AgencyInfo agencyInfo = null;
        List statuses = null, petLabels = null, smokerLabels = null, languages = null;

        boolean isSmokerOrAddressVisible = false;
        boolean isLoadingVisible = false, isAdditionalDataVisible = false;
        boolean isLanguages2Visible = false;
        boolean isTravelModeVisible = false;
        boolean hasLanguages = false, hasLanguagesOrPets = false, hasSmokerLabels = false;
        boolean isThirdRowVisible = false;

        // Conditionally fetch data based on dirty flags
        if (((dirtyFlags & 0xfffL) != 0)) {
            // Each getter runs only when its own bit, 0x1 or 0x800 is set; a gender change sets
            // 0x4, which hits 0x805 and no other mask.
            if (((dirtyFlags & 0x805L) != 0) && data != null) gender = data.getGender();
            if (((dirtyFlags & 0xc01L) != 0) && data != null) statuses = data.getStatuses();
            if (((dirtyFlags & 0x809L) != 0) && data != null) displayName = data.getDisplayName();
            if (((dirtyFlags & 0x803L) != 0) && data != null) agencyInfo = data.getAgencyInfo();
            if (((dirtyFlags & 0xa01L) != 0)) {
                if (data != null) smokerLabels = data.getSmokerLabels();
                // False for both a null and an empty smoker list.
                isTravelModeVisible = smokerLabels != null && smokerLabels.size() > 0;
            }
            if (((dirtyFlags & 0xb81L) != 0)) {
                if (data != null) languages = data.getLanguages();
                // Needs the languages bit itself, so a pets-only or smoker-only change that enters
                // this block leaves the flag false.
                isLanguages2Visible = ((dirtyFlags & 0x881L) != 0) && languages != null && languages.size() > 0;
                hasLanguages = languages != null;
                if ((dirtyFlags & 0xb81L) != 0) {
                    // Local-only bits that are never written back to mDirtyFlags: 0x1000 means
                    // languages is null and passes the check on to pet labels, and 0x2000 means
                    // languages is present.
                    dirtyFlags |= hasLanguages ? 0x2000L : 0x1000L;
                }
            }
            if (((dirtyFlags & 0x841L) != 0)) {
                if (data != null) additionalData = data.getAdditionalData();
                // The bar shows while additional data is null and the icon shows once it is
                // present, so exactly one of them is visible.
                isLoadingVisible = additionalData == null;
                isAdditionalDataVisible = additionalData != null;
            }
            if (((dirtyFlags & 0x821L) != 0) && data != null) travelMode = data.getTravelMode();
            if (((dirtyFlags & 0x901L) != 0)) {
                if (data != null) petLabels = data.getPetPreferenceLabels();
                isSmokerOrAddressVisible = petLabels != null && petLabels.size() > 0;
            }
            if (((dirtyFlags & 0x811L) != 0) && data != null) primaryAddress = data.getAddressText();
        }

        // Pet labels are only checked when there is no languages list
        if (((dirtyFlags & 0x1000L) != 0)) {
            // Pet labels are fetched again here because the earlier fetch ran only when the 0x901
            // mask was hit.
            if (data != null) petLabels = data.getPetPreferenceLabels();
            // A non-null pet list counts even when it is empty: with null languages and an empty
            // pet list this is true, so 0x8000 is set and smoker labels are never read.
            hasLanguagesOrPets = petLabels != null;
        }

        if (((dirtyFlags & 0xb81L) != 0)) {
            if (hasLanguages) hasLanguagesOrPets = true;
            if ((dirtyFlags & 0xb81L) != 0) {
                // 0x4000 (no languages and no pets) leaves the decision to smoker labels; 0x8000
                // settles it as visible.
                dirtyFlags |= hasLanguagesOrPets ? 0x8000L : 0x4000L;
            }
        }

        // Smoker labels are only checked when there are neither languages nor pet labels
        if (((dirtyFlags & 0x4000L) != 0)) {
            // With both languages and pet labels null, 0x1000 and then 0x4000 are set, so a null
            // smoker list hides the third row and a non-null one, even an empty one, shows it.
            if (data != null) smokerLabels = data.getSmokerLabels();
            hasSmokerLabels = smokerLabels != null;
        }

        if (((dirtyFlags & 0xb81L) != 0)) {
            isThirdRowVisible = hasLanguagesOrPets || hasSmokerLabels;
        }

        // Bind data to appropriate UI elements
        if (((dirtyFlags & 0xb81L) != 0)) BindingAdapters.setGroupVisible(thirdRow, isThirdRowVisible);
        if (((dirtyFlags & 0x881L) != 0)) {
            BindingAdapters.setLanguagesText(languagesText, languages);
            BindingAdapters.setGroupVisible(warningsContainer, isLanguages2Visible);
        }
        if (((dirtyFlags & 0x901L) != 0)) {
            BindingAdapters.setGroupVisible(slotsContainer, isSmokerOrAddressVisible);
            BindingAdapters.setPetsText(slotsList, petLabels);
        }
        if (((dirtyFlags & 0xa01L) != 0)) {
            BindingAdapters.setGroupVisible(tagsContainer, isTravelModeVisible);
            BindingAdapters.setPetsText(tagsList, smokerLabels);
        }
        // Only invalidateAll sets 0x800, so the listener is attached on the first bind and after
        // each invalidation, not on property changes.
        if (((dirtyFlags & 0x800L) != 0)) detailsContainer.setOnClickListener(clickListener);
        if (((dirtyFlags & 0x809L) != 0)) TextViewBindingAdapter.setText(subtitleText, displayName);
        if (((dirtyFlags & 0x811L) != 0)) TextViewBindingAdapter.setText(descriptionText, primaryAddress);
        // statusIcon gets its background from travel mode here and its visibility from additional
        // data in the next block, each under its own bits.
        if (((dirtyFlags & 0x821L) != 0)) BindingAdapters.setTravelModeBackground(statusIcon, travelMode);
        if (((dirtyFlags & 0x841L) != 0)) {
            BindingAdapters.setVisible(statusIcon, isAdditionalDataVisible);
            BindingAdapters.setVisible(progressBar, isLoadingVisible);
            BindingAdapters.setTravelTimeText(additionalDataText, additionalData);
        }
        if (((dirtyFlags & 0x803L) != 0)) BindingAdapters.setTextAndVisibility(agencyText, agencyInfo);
        if (((dirtyFlags & 0xc01L) != 0)) BindingAdapters.setAppliedCountText(valueText, statuses);
        // agencyText, valueText and divider are superclass fields updated with the same
        // per-property masks.
        if (((dirtyFlags & 0x805L) != 0)) BindingAdapters.setGenderBackground(divider, gender);
    }
}
