/*
 * Binds one related-shift card to a RelatedShiftItem view model. The item is observed at slot 0,
 * and each property change sets one bit in mDirtyFlags. executeBindings later reads and clears
 * those bits, then refreshes only the views whose mask overlaps them. Two click listeners send
 * icon and expand-row taps back to the view model through onClick, and an inverse listener writes
 * the toggle's checked state into setActionable. Bit 0x1 means the whole item changed and 0x2000
 * means a full invalidation, so every view mask contains both; all flag reads and writes happen
 * under the instance lock.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;
import app.callback.ClickListenerFactory;
import com.dorderio.android.R;
import androidx.appcompat.content.res.AppCompatResources;
import app.util.ImageViews;
import com.dorderio.android.ui.appointment.multishift.RelatedShiftItem;

public class AppointmentMultishiftBinding extends MultiShiftBinding3 implements ClickListenerFactory.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression. The values are their slots in the 22-entry
     * array that mapBindings fills, which is why the constructor reads indices 20 and 21 for the
     * separator and spacer.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 20);
        sViewsWithIds.put(R.id.spacer, 21);
    }

    private final CardView cardView;
    private final RelativeLayout expandLayout;
    private final ImageView expandArrow;
    private final AppCompatTextView actionableText;
    private final AppCompatTextView inactiveText;

    /**
     * secondClickListener calls onClick with source id 2 and is attached to the expand row;
     * firstClickListener calls it with id 1 and is attached to the icon.
     */
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener firstClickListener;
    /**
     * Given to the toggle on a full invalidation. It reads the switch state and writes it into
     * whichever item is bound at that moment, and does nothing if no item is bound yet.
     */
    private InverseBindingListener
            checkedChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding of the toggle's checked state
            boolean actionable = toggle.isChecked();
            RelatedShiftItem viewModel = AppointmentMultishiftBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setActionable(actionable);
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows it to 0x2000; executeBindings resets it to 0 at the start of each
     * pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * Receives the views found by mapBindings, indexed by slot. The superclass takes its views in
     * a fixed order, and this class keeps the card, expand row, arrow and the two status labels
     * itself. The 1 passed up is the number of observable slots, matching the single item
     * registered at slot 0.
     */
    private AppointmentMultishiftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[10], (View) bindings[21]
                , (TextView) bindings[15], (ImageView) bindings[16]
                , (TextView) bindings[14], (TextView) bindings[1]
                , (TextView) bindings[18], (View) bindings[20]
                , (ConstraintLayout) bindings[8], (TextView) bindings[12]
                , (View) bindings[13], (TextView) bindings[11]
                , (TextView) bindings[9], (TextView) bindings[7]
                , (ImageView) bindings[6], (SwitchCompat) bindings[2]
                , (TextView) bindings[5]
        );
        // Clearing each mapped view's tag removes the marker mapBindings used to find it, once the
        // view has been located.
        this.titleText.setTag(null);
        this.contactText.setTag(null);
        this.icon.setTag(null);
        this.contactLabel.setTag(null);
        this.headerText.setTag(null);
        this.expandText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.expandLayout = (RelativeLayout) bindings[17];
        this.expandLayout.setTag(null);
        this.expandArrow = (ImageView) bindings[19];
        this.expandArrow.setTag(null);
        this.actionableText = (AppCompatTextView) bindings[3];
        this.actionableText.setTag(null);
        this.inactiveText = (AppCompatTextView) bindings[4];
        this.inactiveText.setTag(null);
        this.shiftLayout.setTag(null);
        this.notesText.setTag(null);
        this.notesDivider.setTag(null);
        this.notesLabel.setTag(null);
        this.serviceLabel.setTag(null);
        this.badgeText.setTag(null);
        this.badgeIcon.setTag(null);
        this.toggle.setTag(null);
        this.timeRangeText.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        this.secondClickListener = new ClickListenerFactory(this, 2);
        this.firstClickListener = new ClickListenerFactory(this, 1);
        // Requests the first full bind by setting 0x2000, the only bit that attaches the click and
        // checked-change listeners.
        invalidateAll();

    }

    public AppointmentMultishiftBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Returns true while any bit is pending, that is, while a recorded change has not yet been
     * applied by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them. 0x2000 alone is enough because every
            // refresh mask in executeBindings contains it.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        switch (mLocalFieldId) {
            case 0:
                return onChangeAppointment((RelatedShiftItem) object, fieldId);
        }
        return false;
    }

    // Marks the dirty flag bit that belongs to the changed property id.
    private boolean onChangeAppointment(RelatedShiftItem appointment, int fieldId) {
        // Property id 0 means all properties changed and sets 0x1, which every mask contains. Each
        // other id gets its own bit from 0x2 through 0x1000. For example, 277 sets 0x10, and only
        // the 0x2011 mask checks that bit, so just the toggle colors, track and enabled state are
        // recomputed. An id with no bit returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 66) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 91) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 276) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 277) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 281) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 121) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 232) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 137) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 156) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 82) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 245) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 251) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            setAppointment((RelatedShiftItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        final RelatedShiftItem viewModel = this.viewModel;
        switch (sourceId) {
            case 1: {
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onDetailsClicked();
                }
                break;
            }
            case 2: {
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.toggleExpanded();
                }
                break;
            }
        }
    }

    /**
     * Moves observation at slot 0 to the new item before storing it, so change events from the old
     * item stop marking this binding. Setting 0x1 then forces every value to be read again on the
     * next executeBindings.
     */
    public void setAppointment(RelatedShiftItem item) {
        updateRegistration(0, item);
        this.viewModel = item;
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RelatedShiftItem viewModel = this.viewModel;
        float cardElevation = 0.0F;
        String viewModelGetService;
        int inactiveTextColor;
        int actionableTextColor;
        boolean viewModelIsExpanded;
        int arrowRotation;
        int cardBackgroundColor;
        String viewModelGetPrimaryContact;
        String viewModelGetStatusLabel;
        String viewModelGetTimeRange;
        String viewModelGetInvitationNotes;
        boolean viewModelIsKnownStatus;
        String viewModelGetHeader;
        boolean viewModelIsIconVisible;
        Drawable toggleTrackDrawable;
        String expandLabel;
        boolean viewModelNotActionable;
        boolean viewModelCanRespond;
        boolean viewModelIsActionable;
        boolean viewModelHasInvitationNotes;
        int viewModelGetStatusColor;
        // 0x3fff covers bits 0x1 through 0x2000. When none of them is set, every local takes the
        // neutral default from the else branch.
        if ((0x3fffL & dirtyFlags) != 0L) {
            // Mask 0x2081 combines full invalidation, whole-item change and the bit for property
            // 232. With a null item the value stays null and the views are still updated with it.
            if ((dirtyFlags & 0x2081L) != 0L && viewModel != null) {
                viewModelGetService = viewModel.getService();
            } else {
                viewModelGetService = null;
            }
            if ((dirtyFlags & 0x2021L) != 0L && viewModel != null) {
                viewModelGetTimeRange = viewModel.getTimeRange();
            } else {
                viewModelGetTimeRange = null;
            }
            if ((dirtyFlags & 0x2001L) != 0L && viewModel != null) {
                // The status label and color share the 0x2001 mask, so they are recomputed only on
                // a whole-item change or full invalidation; both use the root's Context to resolve
                // resources.
                viewModelGetStatusLabel = viewModel.getStatusLabel(getRoot().getContext());
                viewModelGetStatusColor = viewModel.getStatusColor(getRoot().getContext());
            } else {
                viewModelGetStatusColor = 0;
                viewModelGetStatusLabel = null;
            }
            if ((dirtyFlags & 0x2101L) != 0L && viewModel != null) {
                viewModelHasInvitationNotes = viewModel.hasInvitationNotes();
            } else {
                viewModelHasInvitationNotes = false;
            }
            if ((dirtyFlags & 0x2201L) != 0L && viewModel != null) {
                viewModelGetInvitationNotes = viewModel.getInvitationNotes();
            } else {
                viewModelGetInvitationNotes = null;
            }
            if ((dirtyFlags & 0x3001L) != 0L && viewModel != null) {
                viewModelIsKnownStatus = viewModel.isKnownStatus();
            } else {
                viewModelIsKnownStatus = false;
            }
            if ((dirtyFlags & 0x2005L) != 0L && viewModel != null) {
                viewModelGetHeader = viewModel.getDateLabel();
            } else {
                viewModelGetHeader = null;
            }
            if ((dirtyFlags & 0x2801L) != 0L && viewModel != null) {
                viewModelIsIconVisible = viewModel.isSelected();
            } else {
                viewModelIsIconVisible = false;
            }
            // The negation is kept alongside so one read can show the actionable label and hide
            // the inactive one, or the reverse. A null item counts as not actionable.
            if ((dirtyFlags & 0x2009L) != 0L) {
                if (viewModel != null) {
                    viewModelIsActionable = viewModel.isActionable();
                } else {
                    viewModelIsActionable = false;
                }
                viewModelNotActionable = !viewModelIsActionable;
            } else {
                viewModelIsActionable = false;
                viewModelNotActionable = false;
            }
            long canRespondFlags = dirtyFlags & 0x2011L;
            if (canRespondFlags != 0L) {
                if (viewModel != null) {
                    viewModelCanRespond = viewModel.canRespond();
                } else {
                    viewModelCanRespond = false;
                }
                if (canRespondFlags != 0L) {
                    dirtyFlags |= viewModelCanRespond ? 35782656L : 17891328L;
                }
                // When the item can respond, the inactive text gets the primary color, the
                // actionable text the accent color and the toggle the enabled track. Otherwise all
                // three use disabled resources, which is also what a null item gets.
                inactiveTextColor = viewModelCanRespond
                        ? ViewDataBinding.getColorFromResource(this.inactiveText, R.color.primaryText)
                        : ViewDataBinding.getColorFromResource(this.inactiveText, R.color.disabledText);
                toggleTrackDrawable = AppCompatResources.getDrawable(this.toggle.getContext(), viewModelCanRespond
                        ? R.drawable.switchTrackEnabled
                        : R.drawable.switchTrackDisabled);
                actionableTextColor = viewModelCanRespond
                        ? ViewDataBinding.getColorFromResource(this.actionableText, R.color.accentText)
                        : ViewDataBinding.getColorFromResource(this.actionableText, R.color.disabledText);
            } else {
                actionableTextColor = 0;
                inactiveTextColor = 0;
                toggleTrackDrawable = null;
                viewModelCanRespond = false;
            }
            long expandedFlags = dirtyFlags & 0x2041L;
            if (expandedFlags != 0L) {
                if (viewModel != null) {
                    viewModelIsExpanded = viewModel.isExpanded();
                } else {
                    viewModelIsExpanded = false;
                }
                if (expandedFlags != 0L) {
                    dirtyFlags |= viewModelIsExpanded ? 134250496L : 67125248L;
                }
                // When expanded, the text shows the collapse label and the arrow rotation is 0.
                // When collapsed, it shows the expand label and the arrow turns 180, so toggling
                // the item flips the arrow between those two angles.
                expandLabel = this.expandText.getResources().getString(viewModelIsExpanded
                        ? R.string.collapseLabel
                        : R.string.expandLabel);
                arrowRotation = viewModelIsExpanded ? 0 : 180;
            } else {
                expandLabel = null;
                arrowRotation = 0;
                viewModelIsExpanded = false;
            }
            long trackedFlags = dirtyFlags & 0x2003L;
            if (trackedFlags != 0L) {
                boolean viewModelIsStatusTracked;
                if (viewModel != null) {
                    viewModelIsStatusTracked = viewModel.isStatusTracked();
                } else {
                    viewModelIsStatusTracked = false;
                }
                if (trackedFlags != 0L) {
                    dirtyFlags |= viewModelIsStatusTracked ? 8912896L : 4456448L;
                }
                // cardElevation keeps its initial 0 when this branch is skipped, but it is applied
                // only under the same 0x2003 mask, so that zero never reaches the card. A tracked
                // status picks the tracked elevation and background; a null item falls back to the
                // defaults.
                cardElevation = viewModelIsStatusTracked
                        ? this.cardView.getResources().getDimension(R.dimen.trackedCardElevation)
                        : this.cardView.getResources().getDimension(R.dimen.defaultCardElevation);
                cardBackgroundColor = ViewDataBinding.getColorFromResource(this.cardView, viewModelIsStatusTracked
                        ? R.color.trackedCardBackground
                        : R.color.defaultCardBackground);
            } else {
                cardBackgroundColor = 0;
            }
            if ((dirtyFlags & 0x2401L) != 0L && viewModel != null) {
                viewModelGetPrimaryContact = viewModel.getPrimaryContact();
            } else {
                viewModelGetPrimaryContact = null;
            }
        } else {
            cardElevation = 0.0F;
            viewModelGetPrimaryContact = null;
            cardBackgroundColor = 0;
            viewModelIsKnownStatus = false;
            viewModelGetService = null;
            viewModelCanRespond = false;
            viewModelIsIconVisible = false;
            actionableTextColor = 0;
            arrowRotation = 0;
            viewModelGetHeader = null;
            inactiveTextColor = 0;
            expandLabel = null;
            viewModelIsExpanded = false;
            viewModelHasInvitationNotes = false;
            viewModelNotActionable = false;
            viewModelIsActionable = false;
            toggleTrackDrawable = null;
            viewModelGetStatusLabel = null;
            viewModelGetStatusColor = 0;
            viewModelGetTimeRange = null;
            viewModelGetInvitationNotes = null;
        }
        if ((dirtyFlags & 0x2081L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelGetService);
            BindingAdapters.setVisibleIfNotNull(this.serviceLabel, viewModelGetService);
        }
        if ((dirtyFlags & 0x2401L) != 0L) {
            TextViewBindingAdapter.setText(this.contactText, viewModelGetPrimaryContact);
            BindingAdapters.setVisibleIfNotNull(this.contactText, viewModelGetPrimaryContact);
            BindingAdapters.setVisibleIfNotNull(this.contactLabel, viewModelGetPrimaryContact);
        }
        // Only invalidateAll sets 0x2000, so the listeners are attached on a full invalidation and
        // stay in place across item swaps through setAppointment, which sets only 0x1. The toggle
        // gets only the inverse listener, with no plain checked-change listener.
        if ((dirtyFlags & 0x2000L) != 0L) {
            this.icon.setOnClickListener(this.firstClickListener);
            this.expandLayout.setOnClickListener(this.secondClickListener);
            CompoundButtonBindingAdapter.setListeners(this.toggle, null, this.checkedChangedListener);
        }
        if ((dirtyFlags & 0x2801L) != 0L) {
            BindingAdapters.setVisible(this.icon, viewModelIsIconVisible);
        }
        if ((dirtyFlags & 0x2005L) != 0L) {
            TextViewBindingAdapter.setText(this.headerText, viewModelGetHeader);
        }
        if ((dirtyFlags & 0x2041L) != 0L) {
            TextViewBindingAdapter.setText(this.expandText, expandLabel);
            BindingAdapters.setGroupVisible(this.shiftLayout, viewModelIsExpanded);
            // setRotation exists from API level 11; below that level the arrow keeps its drawn
            // orientation.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.expandArrow.setRotation(arrowRotation);
            }
        }
        if ((dirtyFlags & 0x2003L) != 0L) {
            this.cardView.setCardBackgroundColor(cardBackgroundColor);
            this.cardView.setCardElevation(cardElevation);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            // The expand row's group is shown only for a known status, under mask 0x3001, which
            // property 251 drives.
            BindingAdapters.setGroupVisible(this.expandLayout, viewModelIsKnownStatus);
        }
        if ((dirtyFlags & 0x2011L) != 0L) {
            this.actionableText.setTextColor(actionableTextColor);
            this.inactiveText.setTextColor(inactiveTextColor);
            // The enabled state and the track drawable come from the same canRespond read, so a
            // toggle that cannot respond is both disabled and drawn with the disabled track.
            this.toggle.setEnabled(viewModelCanRespond);
            this.toggle.setTrackDrawable(toggleTrackDrawable);
        }
        if ((dirtyFlags & 0x2009L) != 0L) {
            BindingAdapters.setVisible(this.actionableText, viewModelIsActionable);
            BindingAdapters.setVisible(this.inactiveText, viewModelNotActionable);
            // The checked state is set from the item's actionable value; user changes flow the
            // other way through checkedChangedListener.
            CompoundButtonBindingAdapter.setChecked(this.toggle, viewModelIsActionable);
        }
        if ((dirtyFlags & 0x2201L) != 0L) {
            TextViewBindingAdapter.setText(this.notesText, viewModelGetInvitationNotes);
        }
        if ((dirtyFlags & 0x2101L) != 0L) {
            // The notes text, divider and label share one hasInvitationNotes read, so the three
            // appear or disappear together, separately from the notes text set under 0x2201.
            BindingAdapters.setVisible(this.notesText, viewModelHasInvitationNotes);
            BindingAdapters.setVisible(this.notesDivider, viewModelHasInvitationNotes);
            BindingAdapters.setVisible(this.notesLabel, viewModelHasInvitationNotes);
        }
        if ((dirtyFlags & 0x2001L) != 0L) {
            TextViewBindingAdapter.setText(this.badgeText, viewModelGetStatusLabel);
            this.badgeText.setTextColor(viewModelGetStatusColor);
            // The badge text and the icon tint use the same status color, which is 0 when the item
            // is null.
            ImageViews.setTint(this.badgeIcon, viewModelGetStatusColor);
        }
        if ((dirtyFlags & 0x2021L) != 0L) {
            TextViewBindingAdapter.setText(this.timeRangeText, viewModelGetTimeRange);
        }
    }
}
