/*
 * Binds a multi-shift screen layout to four objects: a shift view model, an item presenter, a
 * shift summary observable and a view model that receives clicks. Setters and observable callbacks
 * only set bits in dirtyFlags and request a rebind. executeBindings then takes those bits under a
 * lock, reads values from the bound objects and writes only to the views whose bits are set. After
 * that it runs the included bindings. Bit 0x40000 is part of every update mask, so the full pass
 * started by invalidateAll refreshes every view. Three text views route their clicks through
 * ClickListenerFactory back into onClick, tagged with source ids 1 to 3.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.appointment.ShiftObservable;
import app.callback.ClickListenerFactory;
import com.dorderio.android.R;
import app.binding2.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import shiftmap.ItemPresenter;

import com.dorderio.android.ui.appointment.multishift.MultiShiftViewModel;
import com.dorderio.android.ui.appointment.multishift.MultiShiftViewModel2;
import com.dorderio.android.ui.widget.CScrollView;
import com.dorderio.android.ui.widget.HeaderBackground;

/**
 * The superclass holds the shared view fields (backgroundImage, bottomLayout, scrollView and
 * others) and the four bound variables. This class adds the views that only it writes to. It
 * implements ClickHandler so its listener objects can call back into onClick.
 */
public class MultiShiftBinding2 extends MultiShiftBinding implements ClickListenerFactory.ClickHandler {

    /**
     * Maps a parent slot to the layouts included under it and the slots they fill. For example,
     * slot 0 (rootLayout) includes view_content_error into slot 27, which the constructor casts to
     * ActionRowBinding.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Views found by resource id rather than by binding tag, each mapped to its slot in the
     * bindings array. For example, R.id.shift_list lands in slot 34, which the constructor passes
     * up as the RecyclerView.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Included error view in slot 27. executeBindings sets its root visibility against the scroll
     * view and gives it the view model as its action handler.
     */
    private final ActionRowBinding contentErrorView;
    private final RelativeLayout rootLayout;
    private final View middleDivider;
    private final LinearLayout middleLayout;
    /**
     * Included section bar from slot 31, which the includes table places under slot 13, the view
     * stored as middleLayout.
     */
    private final SelectableItemBinding sectionBarTop;
    private final ImageView agencyLogoView;
    private final AppCompatTextView agencyNameText;
    private final LinearLayout contactLayout;
    private final AppCompatTextView contactNameText;
    private final View footerDivider;

    private final LinearLayout addressLayout;
    private final AppCompatTextView clientNameText;
    /**
     * Included section bar from slot 28, placed under slot 2 (addressLayout) by the includes
     * table.
     */
    private final SelectableItemBinding sectionBarMiddle;
    private final AppCompatTextView dateRangeText;
    private final AppCompatTextView additionalInfoText;
    private final AppCompatTextView helpText;
    private final AppCompatTextView addressText;
    private final RelativeLayout directionsLayout;
    private final AppCompatTextView directionsText;
    private final LinearLayout bottomContainer;
    /**
     * Included section bar from slot 29, placed under slot 7 (bottomContainer) by the includes
     * table.
     */
    private final SelectableItemBinding sectionBarBottom;
    private final AppCompatTextView primaryActionText;
    private final AppCompatTextView secondActionText;

    /**
     * Each listener carries the source id given at construction (3, 1 or 2) into onClick. They are
     * attached to helpText, primaryActionText and secondActionText, but only in the full-refresh
     * pass.
     */
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;

    /**
     * Change bitset, read and written only under synchronized(this). Bits 0x1, 0x2, 0x4, 0x8 and
     * 0x10 mark the shift, header, presenter, summary and view model as replaced. Bits 0x20 to
     * 0x8000 mark single shift properties, 0x10000 and 0x20000 mark presenter and summary
     * properties, and 0x40000 forces a full refresh. Bits from 0x80000 up are set only on
     * executeBindings' local copy, to record which branch it took.
     */
    private long dirtyFlags;

    static {
        // 45 is the total slot count, and it must match the count passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(45);
        includes.setIncludes(0, new String[]{"view_content_error"}, new int[]{27}, new int[]{R.layout.view_content_error});
        includes.setIncludes(2, new String[]{"section_bar"}, new int[]{28}, new int[]{R.layout.section_bar});
        includes.setIncludes(7, new String[]{"section_bar"}, new int[]{29}, new int[]{R.layout.section_bar});
        includes.setIncludes(11, new String[]{"shift_additional_information"}, new int[]{30}, new int[]{R.layout.shift_additional_information});
        includes.setIncludes(13, new String[]{"section_bar"}, new int[]{31}, new int[]{R.layout.section_bar});

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.top_padding, 26);
        viewsWithIds.put(R.id.top_frame, 32);
        viewsWithIds.put(R.id.header_image, 33);
        viewsWithIds.put(R.id.shift_list, 34);
        viewsWithIds.put(R.id.list_container, 35);
        viewsWithIds.put(R.id.header_container, 36);
        viewsWithIds.put(R.id.bottom_layout, 37);
        viewsWithIds.put(R.id.start_icon, 38);
        viewsWithIds.put(R.id.header_background, 39);
        viewsWithIds.put(R.id.dismiss_button, 40);
        viewsWithIds.put(R.id.divider, 41);
        viewsWithIds.put(R.id.bottom_frame, 42);
        viewsWithIds.put(R.id.footer_layout, 43);
        viewsWithIds.put(R.id.footer_icon, 44);
    }

    public MultiShiftBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 45-slot array using the view tags and
        // the two static tables. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, includes, viewsWithIds));
    }

    private MultiShiftBinding2(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The 4 is the number of observable slots; onFieldChange handles local field ids 0 to 3.
        // Slot 30 goes up as the header binding stored in additionalInfoPreferences, and slot 1
        // becomes the scroll view.
        super(bindingComponent, root, 4,
                (ImageView) bindings[10], (HeaderBinding) bindings[30], (RelativeLayout) bindings[37], (LinearLayout) bindings[11],
                (ImageView) bindings[33], (FrameLayout) bindings[19], (LinearLayout) bindings[35], (LinearLayout) bindings[36], (FrameLayout) bindings[32],
                (FrameLayout) bindings[42], (FrameLayout) bindings[23], (View) bindings[41], (AppCompatTextView) bindings[24], (HeaderBackground) bindings[39],
                (View) bindings[26], (ImageButton) bindings[40], (ImageView) bindings[38], (ImageView) bindings[4], (ImageView) bindings[44],
                (LinearLayout) bindings[43], (RecyclerView) bindings[34], (CScrollView) bindings[1]);

        // All bits stay set only until invalidateAll at the end of the constructor replaces them
        // with 0x40000.
        dirtyFlags = 0xffffffffffffffffL;

        // Clears the tag that mapBindings used to find this view, so the tag no longer carries
        // binding data.
        this.backgroundImage.setTag(null);
        // setContainedBinding links the included binding to this one. Each included binding gets
        // the same call below.
        setContainedBinding(this.additionalInfoPreferences);
        this.bottomLayout.setTag(null);
        this.listContainer.setTag(null);
        this.rightPanel.setTag(null);
        this.titleView.setTag(null);
        this.endIcon.setTag(null);

        this.contentErrorView = (ActionRowBinding) bindings[27];
        setContainedBinding(contentErrorView);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.middleDivider = (View) bindings[12];
        this.middleDivider.setTag(null);
        this.middleLayout = (LinearLayout) bindings[13];
        this.middleLayout.setTag(null);

        this.sectionBarTop = (SelectableItemBinding) bindings[31];
        setContainedBinding(sectionBarTop);

        this.agencyLogoView = (ImageView) bindings[14];
        this.agencyLogoView.setTag(null);
        this.agencyNameText = (AppCompatTextView) bindings[15];
        this.agencyNameText.setTag(null);
        this.contactLayout = (LinearLayout) bindings[16];
        this.contactLayout.setTag(null);
        this.contactNameText = (AppCompatTextView) bindings[17];
        this.contactNameText.setTag(null);
        this.footerDivider = (View) bindings[18];
        this.footerDivider.setTag(null);
        this.addressLayout = (LinearLayout) bindings[2];
        this.addressLayout.setTag(null);
        this.clientNameText = (AppCompatTextView) bindings[20];
        this.clientNameText.setTag(null);

        this.sectionBarMiddle = (SelectableItemBinding) bindings[28];
        setContainedBinding(sectionBarMiddle);

        this.dateRangeText = (AppCompatTextView) bindings[21];
        this.dateRangeText.setTag(null);
        this.additionalInfoText = (AppCompatTextView) bindings[22];
        this.additionalInfoText.setTag(null);
        this.helpText = (AppCompatTextView) bindings[25];
        this.helpText.setTag(null);
        this.addressText = (AppCompatTextView) bindings[3];
        this.addressText.setTag(null);
        this.directionsLayout = (RelativeLayout) bindings[5];
        this.directionsLayout.setTag(null);
        this.directionsText = (AppCompatTextView) bindings[6];
        this.directionsText.setTag(null);
        this.bottomContainer = (LinearLayout) bindings[7];
        this.bottomContainer.setTag(null);

        this.sectionBarBottom = (SelectableItemBinding) bindings[29];
        setContainedBinding(sectionBarBottom);

        this.primaryActionText = (AppCompatTextView) bindings[8];
        this.primaryActionText.setTag(null);
        this.secondActionText = (AppCompatTextView) bindings[9];
        this.secondActionText.setTag(null);

        this.scrollView.setTag(null);

        // Registers this binding on the root view so that it can be looked up from that view.
        setRootTag(root);

        // The listeners must exist before invalidateAll, because the pass it schedules attaches
        // them to their views.
        clickListener3 = new ClickListenerFactory(this, 3);
        clickListener1 = new ClickListenerFactory(this, 1);
        clickListener2 = new ClickListenerFactory(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock. After that, pending work in any of
        // the five included bindings also counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (contentErrorView.hasPendingBindings()) return true;
        if (sectionBarMiddle.hasPendingBindings()) return true;
        if (sectionBarBottom.hasPendingBindings()) return true;
        if (additionalInfoPreferences.hasPendingBindings()) return true;
        if (sectionBarTop.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is set here. Because every update mask includes 0x40000,
            // the next pass recomputes and rewrites every view. The included bindings are reset
            // too, and requestRebind schedules the pass.
            dirtyFlags = 0x40000L;
        }
        contentErrorView.invalidateAll();
        sectionBarMiddle.invalidateAll();
        sectionBarBottom.invalidateAll();
        additionalInfoPreferences.invalidateAll();
        sectionBarTop.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShift((com.dorderio.android.ui.appointment.multishift.MultiShiftViewModel2) object, fieldId);
            case 1:
                return onChangeHeader((HeaderBinding) object, fieldId);
            case 2:
                return onChangeAdditionalInfo((ItemPresenter) object, fieldId);
            case 3:
                return onChangeSummary((ShiftObservable) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means the whole object changed and sets 0x1, which is in every shift mask. Every
     * other known id sets one property bit. For example, id 75 sets 0x4000, which only the
     * client-name mask 0x44001 contains, so only clientNameText is rewritten.
     */
    private boolean onChangeShift(com.dorderio.android.ui.appointment.multishift.MultiShiftViewModel2 shift, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 118) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 166) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 101) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 129) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 75) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 91) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a whole-object change is handled, by setting 0x2. No update mask in executeBindings
     * contains that bit.
     */
    private boolean onChangeHeader(HeaderBinding header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 242 sets 0x10000, which together with 0x4 forms the mask 0x50004 that refreshes
     * additionalInfoText.
     */
    private boolean onChangeAdditionalInfo(ItemPresenter additionalInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 242) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 13 sets 0x20000, part of the loading mask 0x60008. That mask drives the rotation and
     * the visibility of bottomLayout and middleDivider.
     */
    private boolean onChangeSummary(ShiftObservable summary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            setMultiShiftState((com.dorderio.android.ui.appointment.multishift.MultiShiftViewModel2) variable);
        } else if (173 == variableId) {
            setShiftBookingViewModel((ItemPresenter) variable);
        } else if (12 == variableId) {
            setMatchingShiftsViewModel((ShiftObservable) variable);
        } else if (299 == variableId) {
            setViewModel((MultiShiftViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits in one locked step means a change made during the pass sets
        // fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str5 = null;
        String str8 = null;
        String str6 = null;
        boolean subscribe4 = false;
        String str3 = null;
        String str1 = null;
        int visibility2 = 0;
        String str9 = null;
        String str13 = null;
        boolean visibility = false;
        boolean startLoading = false;
        String str17 = null;
        int imageRotation = 0;
        String str15 = null;
        boolean finishedLoading = false;
        boolean endIconVisible = false;
        boolean visibility3 = false;
        boolean showNoMilesMessage = false;
        boolean scrollViewVisible = false;

        // Local copies keep each value fixed for the whole pass, even if a setter replaces a field
        // meanwhile.
        MultiShiftViewModel2 shift = this.shift;
        ItemPresenter additionalInfo = this.additionalInfo;
        ShiftObservable summary = this.summary;
        MultiShiftViewModel viewModel = this.viewModel;

        // Each bit of dirtyFlags marks a bound value that changed since the last pass
        if ((dirtyFlags & 0x4ffe1L) != 0) {

            // Each shift mask is one property bit plus 0x1 (shift replaced) plus 0x40000 (full
            // refresh). With a null shift, every value keeps its null or false default, which
            // clears the texts and hides the flagged views.
            if ((dirtyFlags & 0x44001L) != 0) {
                if (shift != null)
                    str5 = shift.getClientName();
            }

            if ((dirtyFlags & 0x40101L) != 0) {
                if (shift != null)
                    endIconVisible = shift.hasAssignedShift();
            }

            if ((dirtyFlags & 0x40801L) != 0) {
                if (shift != null)
                    str8 = shift.getAgencyName();
            }

            if ((dirtyFlags & 0x40201L) != 0) {
                if (shift != null)
                    str6 = shift.getDirections();
            }

            // Mask 0x40061 joins property bits 0x20 and 0x40. The scroll view is shown exactly
            // when isShiftMissing is false. The branch taken is recorded as 0x100000 or 0x80000 on
            // the local flags, and 0x80000 is what lets the isInitial read below run.
            if ((dirtyFlags & 0x40061L) != 0) {
                if (shift != null)
                    showNoMilesMessage = shift.isShiftMissing();
                scrollViewVisible = !showNoMilesMessage;
                if ((dirtyFlags & 0x40061L) != 0) {
                    if (scrollViewVisible)
                        dirtyFlags |= 0x100000L;
                    else
                        dirtyFlags |= 0x80000L;
                }
            }

            if ((dirtyFlags & 0x48001L) != 0) {
                if (shift != null)
                    str3 = shift.getDateRangeText();
            }

            if ((dirtyFlags & 0x40001L) != 0) {
                if (shift != null)
                    str1 = shift.buildFooterText(getRoot().getContext());
            }

            if ((dirtyFlags & 0x42001L) != 0) {
                if (shift != null)
                    subscribe4 = shift.hasFooterCounts();
            }

            if ((dirtyFlags & 0x41001L) != 0) {
                if (shift != null)
                    str9 = shift.getContactName();

                // The contact layout is shown only when the contact name is non-null. A null name
                // leaves visibility3 false and hides the group.
                if ((str9) != null)
                    visibility3 = true;
            }
            if ((dirtyFlags & 0x40401L) != 0) {
                if (shift != null)
                    str13 = shift.getAgencyLogoUrl();
            }
            if ((dirtyFlags & 0x40081L) != 0) {
                if (shift != null)
                    str15 = shift.getAddressLine();
            }
        }

        if ((dirtyFlags & 0x50004L) != 0) {
            if (additionalInfo != null)
                str17 = additionalInfo.getTitle();
        }

        // While the summary reports loading, the image rotation is 0 and bottomLayout is shown.
        // Otherwise the rotation is 180 and middleDivider is shown instead. A null summary counts
        // as not loading.
        if ((dirtyFlags & 0x60008L) != 0) {
            if (summary != null)
                startLoading = summary.getLoading();

            if ((dirtyFlags & 0x60008L) != 0) {
                if (startLoading) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            imageRotation = startLoading ? 0 : 180;
            finishedLoading = !startLoading;
        }

        // This runs only when the branch above found the shift missing and set 0x80000, so
        // isInitial is read only for a missing shift.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (shift != null)
                visibility = shift.isInitial();
        }

        // The error view is gone while the scroll view is shown
        if ((dirtyFlags & 0x40061L) != 0) {
            // Here 8 is View.GONE and 0 is View.VISIBLE. Tracing it through: shift present gives
            // visibility true, so the error view is gone. Shift missing and isInitial true also
            // hides it. Shift missing and isInitial false gives 0, so the error view is shown.
            if (scrollViewVisible)
                visibility = true;
            if ((dirtyFlags & 0x40061L) != 0) {
                if (visibility)
                    dirtyFlags |= 0x1000000L;
                else
                    dirtyFlags |= 0x800000L;
            }

            visibility2 = visibility ? 8 : 0;
        }

        if ((dirtyFlags & 0x60008L) != 0) {
            // View.setRotation exists only from API 11, so older builds skip the rotation but
            // still update visibility.
            if (getBuildSdkInt() >= 11)
                this.backgroundImage.setRotation(imageRotation);
            BindingAdapters.setGroupVisible(bottomLayout, startLoading);
            BindingAdapters.setVisible(middleDivider, finishedLoading);
        }

        // The summary is handed to the additional-info binding only when it is replaced or on a
        // full refresh. A change to its field 13 does not hand it over again, because this mask
        // lacks 0x20000.
        if ((dirtyFlags & 0x40008L) != 0) {
            additionalInfoPreferences.setSection(summary);
        }

        // One hasFooterCounts value drives both the right panel and the footer divider, so the two
        // always show or hide together.
        if ((dirtyFlags & 0x42001L) != 0) {
            BindingAdapters.setGroupVisible(rightPanel, subscribe4);
            BindingAdapters.setVisible(footerDivider, subscribe4);
        }

        if ((dirtyFlags & 0x40001L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str1);
        }
        if ((dirtyFlags & 0x40101L) != 0) {
            BindingAdapters.setVisible(this.endIcon, endIconVisible);
        }
        if ((dirtyFlags & 0x40061L) != 0) {
            this.contentErrorView.getRoot().setVisibility(visibility2);
        }

        // The view model has no observable registration, so only setViewModel's 0x10 bit or a full
        // refresh rewrites the handler.
        if ((0x40010L & dirtyFlags) != 0) {
            contentErrorView.setActionHandler(viewModel);
        }

        // Fixed values are set only when 0x40000 is present, which happens after invalidateAll.
        // That covers section titles from string resources, the same color resource for all three
        // bars, and the click listeners.
        if ((0x40000L & dirtyFlags) != 0) {
            this.sectionBarTop.setText(getRoot().getResources().getString(R.string.top_section_title));
            this.sectionBarTop.setPosition(ViewDataBinding.getColorFromResource(getRoot(), R.color.section_bar_color));
            this.sectionBarMiddle.setText(getRoot().getResources().getString(R.string.middle_section_title));
            this.sectionBarMiddle.setPosition(ViewDataBinding.getColorFromResource(getRoot(), R.color.section_bar_color));
            this.helpText.setOnClickListener(clickListener3);
            this.sectionBarBottom.setText(getRoot().getResources().getString(R.string.bottom_section_title));
            this.sectionBarBottom.setPosition(ViewDataBinding.getColorFromResource(getRoot(), R.color.section_bar_color));
            this.primaryActionText.setOnClickListener(clickListener1);
            this.secondActionText.setOnClickListener(clickListener2);
        }

        if ((dirtyFlags & 0x40401L) != 0) {
            BindingAdapters.loadImage(this.agencyLogoView, str13);
        }
        if ((dirtyFlags & 0x40801L) != 0) {
            TextViewBindingAdapter.setText(this.agencyNameText, str8);
        }
        if ((dirtyFlags & 0x41001L) != 0) {
            BindingAdapters.setGroupVisible(this.contactLayout, visibility3);
            TextViewBindingAdapter.setText(this.contactNameText, str9);
        }
        if ((dirtyFlags & 0x40081L) != 0) {
            // One string drives both whether the address layout is visible and what the text says,
            // so the two cannot disagree.
            BindingAdapters.setVisibleIfNotNull(this.addressLayout, str15);
            TextViewBindingAdapter.setText(this.addressText, str15);
        }

        if ((dirtyFlags & 0x44001L) != 0) {
            TextViewBindingAdapter.setText(this.clientNameText, str5);
        }
        if ((dirtyFlags & 0x48001L) != 0) {
            TextViewBindingAdapter.setText(this.dateRangeText, str3);
            BindingAdapters.setVisibleIfNotNull(this.dateRangeText, str3);
        }
        if ((dirtyFlags & 0x50004L) != 0) {
            TextViewBindingAdapter.setText(this.additionalInfoText, str17);
        }
        if ((dirtyFlags & 0x40201L) != 0) {
            BindingAdapters.setVisibleIfNotNull(this.directionsLayout, str6);
            TextViewBindingAdapter.setText(this.directionsText, str6);
        }
        if ((dirtyFlags & 0x40061L) != 0) {
            BindingAdapters.setGroupVisible(scrollView, scrollViewVisible);
        }

        // The included bindings run after this binding has pushed new values into them above. That
        // way, for example, setSection and setActionHandler take effect in this same pass.
        ViewDataBinding.executeBindingsOn(contentErrorView);
        ViewDataBinding.executeBindingsOn(sectionBarMiddle);
        ViewDataBinding.executeBindingsOn(sectionBarBottom);
        ViewDataBinding.executeBindingsOn(additionalInfoPreferences);
        ViewDataBinding.executeBindingsOn(sectionBarTop);
    }

    @Override
    public void setMultiShiftState(com.dorderio.android.ui.appointment.multishift.MultiShiftViewModel2 MultiShiftState) {
        updateRegistration(0, MultiShiftState);
        this.shift = MultiShiftState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setShiftBookingViewModel(ItemPresenter ShiftBookingViewModel) {
        updateRegistration(2, ShiftBookingViewModel);
        this.additionalInfo = ShiftBookingViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public void setMatchingShiftsViewModel(ShiftObservable Summary) {
        updateRegistration(3, Summary);
        this.summary = Summary;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Nothing is registered here, so changes inside the view model never cause a rebind. onClick
     * reads the field when a click happens.
     */
    public void setViewModel(MultiShiftViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        MultiShiftViewModel viewModel = this.viewModel;
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.submitGroupActions();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.loadLaterShifts();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onHubspotClick();
                }
                break;
            }
        }
    }
}
