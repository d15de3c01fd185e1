/*
 * Binds a layout holding a calendar, a back button, a select-all view and several date texts to a
 * calendar-state observable and a view model. The constructor maps the views and requests a first
 * full bind. setCalendarState and setViewModel store their object, set a dirty bit and request a
 * rebind. Property changes on the calendar state arrive through onFieldChange, which turns each
 * property id into one dirty bit. executeBindings takes and clears those bits under the lock,
 * calls only the getters whose bits are set, derives texts and visibilities, and writes only the
 * views those bits affect; the view model is read only by onClick, to which both click listeners
 * route by source id.
 */
package app.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorderio.android.R;

public class BlockDatesBinding extends BlockDatesBindingBase
    implements app.callback.ClickListenerFactory.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
    null;
    /**
     * Views that have ids but no bound expressions, keyed by id and placed in slots 15-18 of the
     * bindings array; they are handed to the superclass rather than kept as fields here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentFrame, 15);
        sViewsWithIds.put(R.id.actionButton, 16);
        sViewsWithIds.put(R.id.calendarView, 17);
        sViewsWithIds.put(R.id.imageView, 18);
    }

    /**
     * Views in slots 0-14, found by tag during mapping and written by executeBindings.
     */
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageButton backButton;
    private final androidx.appcompat.widget.AppCompatTextView titleText;
    private final androidx.appcompat.widget.AppCompatTextView subtitleText;
    private final androidx.appcompat.widget.AppCompatTextView dateText;
    private final androidx.appcompat.widget.AppCompatTextView countText;
    private final androidx.appcompat.widget.AppCompatTextView selectAllText;
    private final androidx.appcompat.widget.AppCompatTextView clearButton;
    private final androidx.appcompat.widget.AppCompatTextView selectionText;
    private final android.widget.LinearLayout statusLayout;
    private final androidx.appcompat.widget.AppCompatTextView startDateText;
    private final androidx.appcompat.widget.AppCompatTextView endDateText;
    private final androidx.appcompat.widget.AppCompatTextView durationText;
    private final androidx.appcompat.widget.AppCompatTextView hintText;
    private final android.widget.LinearLayout footerLayout;
    /**
     * The number passed to each listener is the source id onClick switches on, so exchanging them
     * would exchange the back and select-all actions.
     */
    private final android.view.View.OnClickListener clickCallback2;
    private final android.view.View.OnClickListener clickCallback1;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x200
     * before any binding pass.
     */
    private long mDirtyFlags = -1L;

    public BlockDatesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the size of the bindings array, covering slots 0-18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BlockDatesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; only slot 0, the calendar state, is ever
        // registered.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (fi.finlabs.android.lib.widget.materialcalendarview.MaterialCalendarView) bindings[17]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags were only needed to find each view during mapping, so every mapped view has its tag
        // cleared.
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageButton) bindings[1];
        this.backButton.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.titleText.setTag(null);
        this.subtitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.subtitleText.setTag(null);
        this.dateText = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.dateText.setTag(null);
        this.countText = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.countText.setTag(null);
        this.selectAllText = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.selectAllText.setTag(null);
        this.clearButton = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.clearButton.setTag(null);
        this.selectionText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.selectionText.setTag(null);
        this.statusLayout = (android.widget.LinearLayout) bindings[4];
        this.statusLayout.setTag(null);
        this.startDateText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.startDateText.setTag(null);
        this.endDateText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.endDateText.setTag(null);
        this.durationText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.durationText.setTag(null);
        this.hintText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.hintText.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[9];
        this.footerLayout.setTag(null);
        setRootTag(root);
        this.clickCallback2 = new app.callback.ClickListenerFactory(this, 2);
        this.clickCallback1 = new app.callback.ClickListenerFactory(this, 1);
        // Ensures every view is written on the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs pending bits; 0x200 alone is enough because every mask
                // tested in executeBindings includes 0x200.
                mDirtyFlags = 512L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onDetailsChanged((app.shifts.calendar.BlockDatesObservable) object, fieldId);
        }
        return false;
    }
    private boolean onDetailsChanged(app.shifts.calendar.BlockDatesObservable Details, int fieldId) {
        // Field id 0 sets 0x1, the same bit setCalendarState uses, and every property mask in
        // executeBindings includes 0x1, so all properties are re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 261) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 264) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 263) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Any other property id returns false and requests no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids are matched numerically; a variable of the wrong type fails with ClassCastException
        // at the cast, and an unknown id returns false.
        if (90 == variableId) {
            setCalendarState((app.shifts.calendar.BlockDatesObservable) variable);
        }
        else if (299 == variableId) {
            setViewModel((com.dorderio.android.ui.landing.shifts.BlockDatesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalendarState(app.shifts.calendar.BlockDatesObservable Details) {
        // Moves the change listener from any previous calendar state to this one under local field
        // 0, so its later property changes reach onDetailsChanged.
        updateRegistration(0, Details);
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setViewModel(com.dorderio.android.ui.landing.shifts.BlockDatesViewModel ViewModel) {
        // Not observed; the view model is only read at click time, and 0x2 is left out of mask
        // 0x3fd, so setting it re-evaluates no view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    // Bits 0x1-0x100 mark changed details properties, 0x2 the view model and 0x200 the first bind;
    // the higher bits record which side of each conditional expression was taken.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under one lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        app.shifts.calendar.BlockDatesObservable Details = mDetails;
        // Android visibility constants: 0 is visible, 4 invisible, 8 gone.
        int gone = 8;
        int countTextHidden = 1;
        String startDayName;
        int hasEndDayNumber;
        boolean singleDaySelected;
        Drawable selectAllBackground;
        int clearButtonVisibility;
        String countTextValue;
        int selectionTextVisibility;
        int footerLayoutVisibility;
        int statusLayoutVisibility;
        int hintTextVisibility;
        String endMonth;
        String endDayName;
        String startMonth;
        int selectAllTextVisibility;
        String startDayNumber;
        String endDayNumber;
        // 0x3fd is every input bit except 0x2, so a pass caused only by the view model reads
        // nothing; in that case no write below runs, so the defaults in the else branch are never
        // shown.
        if ((0x3fdL & dirtyFlags) != 0L) {
            // Read only when bit 0x10, a replaced object (0x1) or a full bind (0x200) is set; a
            // null calendar state yields null text.
            startDayName = (dirtyFlags & 0x211L) != 0L && Details != null ? Details.getStartDayName() : null;
            long endDayNumberDirty = dirtyFlags & 0x241L;
            int invisible = 4;
            if (endDayNumberDirty != 0L) {
                if (Details != null) {
                    endDayNumber = Details.getEndDayNumber();
                } else {
                    endDayNumber = null;
                }
                if (endDayNumber != null) {
                    hasEndDayNumber = 1;
                } else {
                    hasEndDayNumber = 0;
                }
                int noEndDayNumber;
                if (endDayNumber == null) {
                    noEndDayNumber = 1;
                } else {
                    noEndDayNumber = 0;
                }
                if (endDayNumberDirty != 0L) {
                    if (hasEndDayNumber != 0) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x241L) != 0L) {
                    if (noEndDayNumber != 0) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x40000L) != 0L) {
                    if (noEndDayNumber != 0) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // With an end day number the footer is visible and the hint invisible; without
                // one, the footer is invisible and the hint visible.
                footerLayoutVisibility = hasEndDayNumber != 0 ? 0 : 4;
                hintTextVisibility = noEndDayNumber != 0 ? 0 : 4;
            } else {
                // These defaults are not written, since the 0x241 write block below runs under the
                // same condition that was just false.
                endDayNumber = null;
                footerLayoutVisibility = 0;
                hasEndDayNumber = 0;
                hintTextVisibility = 0;
            }
            if ((dirtyFlags & 0x301L) != 0L && Details != null) {
                endMonth = Details.getEndMonth();
            } else {
                endMonth = null;
            }
            // The single-day flag depends on 0x4 and also on 0x40, so an end-day-number change
            // re-evaluates it too.
            long singleDayDirty = dirtyFlags & 0x245L;
            if (singleDayDirty != 0L) {
                if (Details != null) {
                    singleDaySelected = Details.isSingleDaySelected();
                } else {
                    singleDaySelected = false;
                }
                if (singleDayDirty != 0L) {
                    if (singleDaySelected) {
                        // When not a single day, 0x4000 and 0x40000 are set, which is what enables
                        // the select-all text block further down; a single day sets 0x8000 and
                        // 0x80000, which that block ignores.
                        dirtyFlags |= 0x88000L;
                    } else {
                        dirtyFlags |= 0x44000L;
                    }
                }
                if ((dirtyFlags & 0x205L) != 0L) {
                    dirtyFlags |= singleDaySelected ? 8724152320L : 4362076160L;
                }
                if ((dirtyFlags & 0x205L) != 0L) {
                    // The same drawable is loaded on either branch whenever these bits are set;
                    // only the clear button depends on the flag: gone for a single day, otherwise
                    // visible.
                    selectAllBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.selectAllText.getContext(), R.drawable.selectAllBackground);
                    clearButtonVisibility = singleDaySelected ? 8 : 0;
                } else {
                    selectAllBackground = null;
                    clearButtonVisibility = 0;
                }
            } else {
                selectAllBackground = null;
                clearButtonVisibility = 0;
                singleDaySelected = false;
            }
            if ((dirtyFlags & 0x281L) != 0L && Details != null) {
                endDayName = Details.getEndDayName();
            } else {
                endDayName = null;
            }
            if ((dirtyFlags & 0x221L) != 0L && Details != null) {
                startMonth = Details.getStartMonth();
            } else {
                startMonth = null;
            }
            long startDayNumberDirty = dirtyFlags & 0x209L;
            // No start day number: countEmpty text, selection text visible, status layout
            // invisible, select-all gone. With one: countSelected, selection text invisible,
            // status layout and select-all visible.
            if (startDayNumberDirty != 0L) {
                if (Details != null) {
                    startDayNumber = Details.getStartDayNumber();
                } else {
                    startDayNumber = null;
                }
                int noStartDayNumber = startDayNumber == null ? 1 : 0;
                int hasStartDayNumber = startDayNumber != null ? 1 : 0;
                if (startDayNumberDirty != 0L) {
                    dirtyFlags |= noStartDayNumber != 0 ? 2228224L : 1114112L;
                }
                if ((dirtyFlags & 0x209L) != 0L) {
                    dirtyFlags |= hasStartDayNumber != 0 ? 545259520L : 272629760L;
                }
                countTextValue = this.countText.getResources().getString(noStartDayNumber != 0 ? R.string.countEmpty : R.string.countSelected);
                selectionTextVisibility = noStartDayNumber != 0 ? 0 : 4;
                statusLayoutVisibility = hasStartDayNumber != 0 ? 0 : invisible;
                selectAllTextVisibility = hasStartDayNumber != 0 ? 0 : 8;
            } else {
                countTextValue = null;
                startDayNumber = null;
                selectionTextVisibility = 0;
                statusLayoutVisibility = 0;
                selectAllTextVisibility = 0;
            }
        } else {
            startDayName = null;
            countTextValue = null;
            selectAllBackground = null;
            endDayNumber = null;
            endMonth = null;
            endDayName = null;
            startMonth = null;
            startDayNumber = null;
            selectionTextVisibility = 0;
            clearButtonVisibility = 0;
            hasEndDayNumber = 0;
            singleDaySelected = false;
            footerLayoutVisibility = 0;
            statusLayoutVisibility = 0;
            hintTextVisibility = 0;
            selectAllTextVisibility = 0;
        }
        String selectAllDefaultText;
        // Runs only after a non-single-day evaluation above; the end day number is re-read because
        // when only 0x4 changed it was not read earlier in this pass.
        if ((0x44000L & dirtyFlags) != 0L) {
            if (Details != null) {
                endDayNumber = Details.getEndDayNumber();
            }
            // Recomputes hasEndDayNumber so the count-text rule below uses the current value even
            // when only bit 0x4 changed.
            if ((0x4000L & dirtyFlags) != 0L) {
                if (endDayNumber != null) {
                    hasEndDayNumber = 1;
                } else {
                    hasEndDayNumber = 0;
                }
                if ((dirtyFlags & 0x241L) != 0L) {
                    if (hasEndDayNumber != 0) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                int noEndDayNumber;
                if (endDayNumber == null) {
                    noEndDayNumber = 1;
                } else {
                    noEndDayNumber = 0;
                }
                if ((dirtyFlags & 0x241L) != 0L) {
                    if (noEndDayNumber != 0) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x40000L) != 0L) {
                    if (noEndDayNumber != 0) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                Resources resources;
                int textId;
                // Without an end day number the select-all wording is selectAllWithoutEnd,
                // otherwise selectAllWithEnd.
                if (noEndDayNumber != 0) {
                    resources = this.selectAllText.getResources();
                    textId = R.string.selectAllWithoutEnd;
                } else {
                    resources = this.selectAllText.getResources();
                    textId = R.string.selectAllWithEnd;
                }
                selectAllDefaultText = resources.getString(textId);
            } else {
                selectAllDefaultText = null;
            }
        } else {
            selectAllDefaultText = null;
        }
        long countVisibilityDirty = dirtyFlags & 0x245L;
        int countTextVisibility;
        String selectAllTextValue;
        // countTextHidden starts at 1 and takes hasEndDayNumber only when not a single day. Single
        // day: 1, count text gone. Range with end day number: 1, gone. Range without one: 0,
        // visible.
        if (countVisibilityDirty != 0L) {
            if (!singleDaySelected) {
                countTextHidden = hasEndDayNumber;
            }
            // A single day uses the single-day string; otherwise selectAllDefaultText, computed
            // above under the same non-single-day condition.
            selectAllTextValue = singleDaySelected ? this.selectAllText.getResources().getString(R.string.selectAllSingleDay) : selectAllDefaultText;
            if (countVisibilityDirty != 0L) {
                dirtyFlags |= countTextHidden != 0 ? 2147483648L : 1073741824L;
            }
            countTextVisibility = countTextHidden == 0 ? 0 : gone;
        } else {
            selectAllTextValue = null;
            countTextVisibility = 0;
        }
        // 0x200 comes only from invalidateAll, so listeners are attached on the first pass and
        // after a later full invalidation, not on every change.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.backButton.setOnClickListener(this.clickCallback1);
            this.selectAllText.setOnClickListener(this.clickCallback2);
        }
        // Each write runs only when its property bit, 0x1 or 0x200 matches; for example a change
        // of id 115 sets 0x80 and only the title text is rewritten.
        if ((dirtyFlags & 0x281L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, endDayName);
        }
        if ((dirtyFlags & 0x241L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, endDayNumber);
            this.hintText.setVisibility(hintTextVisibility);
            this.footerLayout.setVisibility(footerLayoutVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, endMonth);
        }
        // All five writes derive from the start day number, so they share mask 0x209.
        if ((dirtyFlags & 0x209L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextValue);
            this.selectAllText.setVisibility(selectAllTextVisibility);
            this.selectionText.setVisibility(selectionTextVisibility);
            this.statusLayout.setVisibility(statusLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateText, startDayNumber);
        }
        // Mask 0x245 covers both inputs of the count visibility and select-all text: the
        // single-day bit 0x4 and the end-day-number bit 0x40.
        if ((dirtyFlags & 0x245L) != 0L) {
            this.countText.setVisibility(countTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectAllText, selectAllTextValue);
        }
        if ((dirtyFlags & 0x205L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.selectAllText, selectAllBackground);
            this.clearButton.setVisibility(clearButtonVisibility);
        }
        if ((dirtyFlags & 0x211L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateText, startDayName);
        }
        if ((dirtyFlags & 0x221L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, startMonth);
        }
    }

    /**
     * Source id 1 comes from the back button and opens the dialog; 2 comes from the select-all
     * view and toggles the block range. With no view model set, a click does nothing; other ids
     * are ignored.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackView) {
        com.dorderio.android.ui.landing.shifts.BlockDatesViewModel viewModel = null;

        switch(sourceId) {
            case 1: {
                viewModel = this.mViewModel;

                if (viewModel != null) {
                    viewModel.openDialog();
                }
                break;
            }
            case 2: {
                viewModel = this.mViewModel;

                if (viewModel != null) {
                    viewModel.toggleBlockRange();
                }
                break;
            }
            default:
                break;
        }
    }
}
