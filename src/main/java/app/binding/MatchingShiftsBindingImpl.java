/*
 * Binds a RecommendedClientData item to a shift card. The item is registered as the only
 * observable, each of twelve property ids sets one dirty bit, and executeBindings later reads the
 * bits, calls only the affected getters and pushes the values through BindingAdapters or
 * TextViewBindingAdapter. Bit 0x1000 is in every view mask and 0x1 in all but the click-listener
 * mask, so a full rebind or a new item refreshes every item-driven view. Bits from 0x2000 upward
 * are derived inside executeBindings to resolve label-row visibility. Taps on actionRow reach the
 * item's onSelectionRequested through onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.AgencyInfo;
import app.binding2.BindingAdapters;
import app.callback.ClickListenerFactory;
import com.dorderio.android.R;
import com.dorderio.android.data.model.ShiftRecommendationAdditionalData;
import com.dorderio.android.ui.appointment.matchingshifts.RecommendedClientData;
import com.dorderio.android.ui.widget.UnderlineTextView;

import java.util.List;

public class MatchingShiftsBindingImpl extends MatchingShiftsBaseBinding
        implements ClickListenerFactory.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to fixed slots in the bindings array for views located by id; the static
     * block fills it before any constructor runs.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // Bits 0x1-0x800 mark changed item properties, 0x1000 requests a full rebind.
    private long dirtyFlags = -1L;
    private final android.widget.FrameLayout frameRoot0;
    private final androidx.appcompat.widget.AppCompatTextView titleText1;
    private final android.widget.LinearLayout firstSection;
    private final androidx.appcompat.widget.AppCompatTextView firstLabel;
    private final android.widget.LinearLayout secondSection;
    private final androidx.appcompat.widget.AppCompatTextView secondLabel;
    private final android.widget.LinearLayout thirdSection;
    private final androidx.appcompat.widget.AppCompatTextView thirdLabel;
    private final android.widget.LinearLayout actionRow;
    private final androidx.appcompat.widget.AppCompatTextView dateText;
    private final androidx.appcompat.widget.AppCompatTextView timeText;
    private final androidx.appcompat.widget.AppCompatTextView locationText;
    private final android.widget.ImageView statusIcon;
    private final android.widget.ProgressBar progressBar;
    /**
     * Built once per binding and attached to actionRow only on a full rebind.
     */
    private final android.view.View.OnClickListener clickListener;

    static {
        // Slots 19 to 23 are the id-located views; mapBindings is sized 24, so indices 0 to 23 all
        // fit.
        viewsWithIds.put(R.id.divider, 19);
        viewsWithIds.put(R.id.firstRow, 20);
        viewsWithIds.put(R.id.labelText, 21);
        viewsWithIds.put(R.id.secondRow, 22);
        viewsWithIds.put(R.id.titleText, 23);
    }

    /**
     * Unpacks the mapBindings array: ten slots go to the superclass and the rest become private
     * fields, each cast to its layout type, so a view whose type changes throws ClassCastException
     * here. The 1 passed to super is the single observable slot later used by
     * updateRegistration(0, item).
     */
    private MatchingShiftsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[20], (LinearLayout) bindings[22], (LinearLayout) bindings[11],
                (UnderlineTextView) bindings[23], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[4], (LinearLayout) bindings[2], (View) bindings[19], (View) bindings[5]);
        // Each setTag(null) clears the marker tag that mapBindings used to find the view, freeing
        // the tag once the view is captured.
        thirdRow.setTag(null);
        frameRoot0 = (FrameLayout) bindings[0];
        frameRoot0.setTag(null);
        titleText1 = (AppCompatTextView) bindings[10];
        titleText1.setTag(null);
        firstSection = (LinearLayout) bindings[12];
        firstSection.setTag(null);
        firstLabel = (AppCompatTextView) bindings[13];
        firstLabel.setTag(null);
        secondSection = (LinearLayout) bindings[14];
        secondSection.setTag(null);
        secondLabel = (AppCompatTextView) bindings[15];
        secondLabel.setTag(null);
        thirdSection = (LinearLayout) bindings[16];
        thirdSection.setTag(null);
        thirdLabel = (AppCompatTextView) bindings[17];
        thirdLabel.setTag(null);
        actionRow = (LinearLayout) bindings[18];
        actionRow.setTag(null);
        dateText = (AppCompatTextView) bindings[3];
        dateText.setTag(null);
        timeText = (AppCompatTextView) bindings[6];
        timeText.setTag(null);
        locationText = (AppCompatTextView) bindings[7];
        locationText.setTag(null);
        statusIcon = (ImageView) bindings[8];
        statusIcon.setTag(null);
        progressBar = (ProgressBar) bindings[9];
        progressBar.setTag(null);
        agencyText.setTag(null);
        shiftRangeText.setTag(null);
        contentLayout.setTag(null);
        genderDivider.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // The listener must exist before invalidateAll, since the full rebind that follows
        // attaches it to actionRow; with no item set yet, that first pass gives every view null or
        // false.
        clickListener = new ClickListenerFactory(this, 1);
        invalidateAll();
    }

    public MatchingShiftsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the 24-slot array the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a property change arriving while views update sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local so a concurrent setShiftsGroupData cannot switch objects partway
        // through this pass.
        RecommendedClientData item = this.item;
        List itemSmokerLabels = null;
        float contentMargin = 0.0F;
        boolean languagesNotNull;
        String itemGender;
        String itemLocationText;
        String itemDateText;
        String itemTimeText;
        AgencyInfo itemAgencyInfo;
        boolean petPreferenceLabelsNotEmpty;
        String itemShiftRangeText;
        ShiftRecommendationAdditionalData itemAdditionalData;
        List itemLanguages;
        boolean languagesNotEmpty;
        boolean additionalDataMissing;
        boolean additionalDataPresent;
        String itemStatusIcon;
        boolean smokerLabelsNotEmpty;
        List itemPetPreferenceLabels;
        // 0x1fff covers bits 0x1 through 0x1000; when none is set, the else branch gives every
        // value null, false or 0.
        if ((dirtyFlags & 0x1fffL) != 0L) {
            // Each single getter is gated by 0x1000, 0x1 and its own property bit, and a null item
            // yields null; e.g. fieldId 191 sets 0x4, 0x4 & 0x1005 is non-zero, so only
            // getOfferedCount is re-read for dateText.
            itemGender = (dirtyFlags & 0x1011L) != 0L && item != null ? item.getGender() : null;
            itemDateText = (dirtyFlags & 0x1005L) != 0L && item != null ? item.getOfferedCount() : null;
            itemTimeText = (dirtyFlags & 0x1021L) != 0L && item != null ? item.getDisplayName() : null;
            itemAgencyInfo = (dirtyFlags & 0x1003L) != 0L && item != null ? item.getAgencyInfo() : null;
            if ((dirtyFlags & 0x1801L) != 0L) {
                if (item != null) {
                    itemPetPreferenceLabels = item.getPetPreferenceLabels();
                } else {
                    itemPetPreferenceLabels = null;
                }
                // A null list and a zero-size list both give false, so thirdSection is hidden in
                // either case.
                petPreferenceLabelsNotEmpty = itemPetPreferenceLabels != null && itemPetPreferenceLabels.size() > 0;
            } else {
                itemPetPreferenceLabels = null;
                petPreferenceLabelsNotEmpty = false;
            }
            itemShiftRangeText = (dirtyFlags & 0x1009L) != 0L && item != null ? item.getShiftRangeText() : null;
            // Covers item, full rebind and all three list bits, because the labels row below
            // depends on all three lists together.
            long labelFlags = dirtyFlags & 0x1e01L;
            if (labelFlags != 0L) {
                if (item != null) {
                    itemLanguages = item.getLanguages();
                } else {
                    itemLanguages = null;
                }
                // Also needs 0x200, 0x1 or 0x1000; if only smoker or pet labels changed, languages
                // are re-read for the row check but this stays false, which is harmless since
                // firstSection is updated only under 0x1201.
                languagesNotEmpty = (dirtyFlags & 0x1201L) != 0L && itemLanguages != null && itemLanguages.size() > 0;
                languagesNotNull = itemLanguages != null;
                if (labelFlags != 0L) {
                    // 0x4000 marks non-null languages and 0x2000 null languages; only 0x2000 is
                    // consulted later, to trigger the smoker-list check.
                    if (languagesNotNull) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                itemLanguages = null;
                languagesNotEmpty = false;
                languagesNotNull = false;
            }
            if ((dirtyFlags & 0x1101L) != 0L) {
                if (item != null) {
                    itemAdditionalData = item.getAdditionalData();
                } else {
                    itemAdditionalData = null;
                }
                // The two flags are opposites and go to statusIcon and progressBar respectively.
                additionalDataMissing = itemAdditionalData == null;
                additionalDataPresent = itemAdditionalData != null;
            } else {
                itemAdditionalData = null;
                additionalDataMissing = false;
                additionalDataPresent = false;
            }
            itemStatusIcon = (dirtyFlags & 0x1081L) != 0L && item != null ? item.getTravelMode() : null;
            if ((dirtyFlags & 0x1401L) != 0L) {
                if (item != null) {
                    itemSmokerLabels = item.getSmokerLabels();
                } else {
                    itemSmokerLabels = null;
                }
                smokerLabelsNotEmpty = itemSmokerLabels != null && itemSmokerLabels.size() > 0;
            } else {
                itemSmokerLabels = null;
                smokerLabelsNotEmpty = false;
            }
            // A null item counts as agency name hidden, selecting agencyNameHiddenMargin;
            // getDimension returns the value in pixels from contentLayout's resources.
            long marginFlags = dirtyFlags & 0x1001L;
            if (marginFlags != 0L) {
                boolean agencyNameVisible;
                if (item != null) {
                    agencyNameVisible = item.isAgencyNameVisible();
                } else {
                    agencyNameVisible = false;
                }
                if (marginFlags != 0L) {
                    dirtyFlags |= agencyNameVisible ? 0x40000L : 0x20000L;
                }
                contentMargin = contentLayout.getResources().getDimension(
                        agencyNameVisible ? R.dimen.agencyNameVisibleMargin : R.dimen.agencyNameHiddenMargin);
            }
            itemLocationText = (dirtyFlags & 0x1041L) != 0L && item != null ? item.getAddressText() : null;
        } else {
            itemAdditionalData = null;
            itemLanguages = null;
            itemDateText = null;
            itemTimeText = null;
            itemLocationText = null;
            itemPetPreferenceLabels = null;
            itemStatusIcon = null;
            itemAgencyInfo = null;
            itemShiftRangeText = null;
            itemGender = null;
            petPreferenceLabelsNotEmpty = false;
            languagesNotEmpty = false;
            additionalDataMissing = false;
            additionalDataPresent = false;
            languagesNotNull = false;
            smokerLabelsNotEmpty = false;
            contentMargin = 0.0F;
        }
        // The labels row is shown when at least one of the three label lists is present.
        boolean anyLabelsNotNull;
        // Runs only when languages were null; smoker labels are fetched here if this pass has not
        // read them yet, and their non-null state feeds the row decision.
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (item != null) {
                itemSmokerLabels = item.getSmokerLabels();
            }
            anyLabelsNotNull = itemSmokerLabels != null;
        } else {
            anyLabelsNotNull = false;
        }
        long rowFlags = dirtyFlags & 0x1e01L;
        // Trace: languages null, smoker labels an empty list, pets null gives 0x2000,
        // anyLabelsNotNull true, then 0x10000, so labelsVisible is true although every list is
        // empty; all three null gives 0x8000, the pet check, and false.
        if (rowFlags != 0L) {
            if (languagesNotNull) {
                anyLabelsNotNull = true;
            }
            if (rowFlags != 0L) {
                if (anyLabelsNotNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            anyLabelsNotNull = false;
        }
        boolean petPreferenceLabelsNotNull;
        // Pet labels are checked only when both languages and smoker labels were null.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (item != null) {
                itemPetPreferenceLabels = item.getPetPreferenceLabels();
            }
            petPreferenceLabelsNotNull = itemPetPreferenceLabels != null;
        } else {
            petPreferenceLabelsNotNull = false;
        }
        long visibilityFlags = dirtyFlags & 0x1e01L;
        // True when any of the three lists is non-null, false otherwise; with no relevant bit set
        // thirdRow is simply left untouched.
        boolean labelsVisible = visibilityFlags != 0L ? !anyLabelsNotNull ? petPreferenceLabelsNotNull : true : false;

        if (visibilityFlags != 0L) {
            BindingAdapters.setGroupVisible(this.thirdRow, labelsVisible);
        }
        // Travel-time text, statusIcon and progressBar update together under one mask, so the icon
        // and spinner always receive opposite flags.
        if ((dirtyFlags & 0x1101L) != 0L) {
            BindingAdapters.setTravelTimeText(this.titleText1, itemAdditionalData);
            BindingAdapters.setVisible(this.statusIcon, additionalDataPresent);
            BindingAdapters.setVisible(this.progressBar, additionalDataMissing);
        }
        if ((dirtyFlags & 0x1201L) != 0L) {
            BindingAdapters.setGroupVisible(this.firstSection, languagesNotEmpty);
            BindingAdapters.setLanguagesText(this.firstLabel, itemLanguages);
        }
        if ((dirtyFlags & 0x1401L) != 0L) {
            BindingAdapters.setGroupVisible(this.secondSection, smokerLabelsNotEmpty);
            BindingAdapters.setLabelsText(this.secondLabel, itemSmokerLabels);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            BindingAdapters.setGroupVisible(this.thirdSection, petPreferenceLabelsNotEmpty);
            BindingAdapters.setLabelsText(this.thirdLabel, itemPetPreferenceLabels);
        }
        // Only a full rebind reattaches the listener; replacing the item does not need it, because
        // onClick reads this.item at click time.
        if ((dirtyFlags & 0x1000L) != 0L) {
            this.actionRow.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x1005L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, itemDateText);
        }
        if ((dirtyFlags & 0x1021L) != 0L) {
            TextViewBindingAdapter.setText(this.timeText, itemTimeText);
        }
        if ((dirtyFlags & 0x1041L) != 0L) {
            TextViewBindingAdapter.setText(this.locationText, itemLocationText);
        }
        if ((dirtyFlags & 0x1081L) != 0L) {
            // statusIcon is also set at the 0x1101 step; the two masks differ, so its background
            // and visibility change independently.
            BindingAdapters.setTravelModeBackground(this.statusIcon, itemStatusIcon);
        }
        if ((dirtyFlags & 0x1003L) != 0L) {
            BindingAdapters.setAgencyInfo(this.agencyText, itemAgencyInfo);
        }
        if ((dirtyFlags & 0x1009L) != 0L) {
            TextViewBindingAdapter.setText(this.shiftRangeText, itemShiftRangeText);
        }
        if ((dirtyFlags & 0x1001L) != 0L) {
            BindingAdapters.setVerticalMargin(this.contentLayout, contentMargin);
        }
        if ((dirtyFlags & 0x1011L) != 0L) {
            BindingAdapters.setGenderBackground(this.genderDivider, itemGender);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId and the view are ignored; a click while no item is set does nothing.
        RecommendedClientData item = this.item;
        if (item != null) {
            item.onSelectionRequested();
        }
    }

    @Override
    public void setShiftsGroupData(RecommendedClientData item) {
        // Moves the slot-0 observer to the new item so its property changes reach onFieldChange;
        // passing null just stops observing.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            // 0x1 is in every item-driven mask, so the whole card refreshes on the next pass.
            dirtyFlags |= 0x1L;
        }
        // Announces the change under id 90, the same id setVariable accepts.
        notifyPropertyChanged(90);
        // Schedules executeBindings instead of running it, so several setter calls before the next
        // frame merge into one pass.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false to signal an unknown variable; a value of the wrong type
        // throws ClassCastException.
        if (90 == variableId) {
            setShiftsGroupData((RecommendedClientData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Slot 0 is the only one ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((RecommendedClientData) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each property id to one bit: 0 means the whole item changed (0x1), the rest select 0x2
     * to 0x800, e.g. 25 sets 0x2, which refreshes agencyText through mask 0x1003. True asks for a
     * rebind; unknown ids return false and are ignored.
     */
    private boolean onChangeItem(RecommendedClientData item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 262) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 289) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 257) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit awaits executeBindings; both the initial -1 and the constructor's
            // 0x1000 count.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every view mask contains
                // 0x1000, so no other bit is needed.
                dirtyFlags = 0x1000L;
        }
        requestRebind();
    }
}
