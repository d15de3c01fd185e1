/*
 * Binds the SDP overview screen to an SDPActivityViewModel and feeds three included content cards.
 * Eight observable slots each own a dirty bit: four view-model observables, the screen state, and
 * three CourseItemModel cards read from that state. The state also reports property changes with
 * field ids, and onOverviewChanged maps these to further bits so that one changed property
 * refreshes only its view. executeBindings takes and clears the bits and reads only what the set
 * bits require. It then pushes values into views and card bindings, and finally runs each card's
 * own pending bindings.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.sdp.overview.activity.SDPActivityState;
import com.dorderio.android.ui.sdp.overview.activity.ActionButtonState;
import com.dorderio.android.ui.sdp.overview.activity.SDPActivityViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.dorderio.android.R;
import app.binding2.BindingAdapters;
import app.binding2.TextWithIndex;
import app.model.CourseItemModel;

/**
 * Dirty bits: 1 amountValid, 2 bank account card, 4 amountExceedsMax, 8 amountText, 16 overdue
 * card, 32 screen state, 64 amountEntryVisible, 128 summary card, 256 view model replaced, 512 to
 * 8192 single state properties, 16384 full rebind. Every view mask contains 0x4100, so replacing
 * the model or invalidating refreshes every view.
 */
public class SdpOverviewBinding extends SdpActivityBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView scrollView;
    private final AppCompatTextView titleText;
    private final ImageButton backButton;
    private final AppCompatTextView currentBalance;
    private final LinearLayout layout;
    /**
     * Bindings for the three included list_item_sdp_transaction layouts. They keep their own dirty
     * state, which hasPendingBindings, invalidateAll and executeBindings also walk.
     */
    private final ContentCardBinding primaryCard;
    private final ContentCardBinding secondaryCard;
    private final ContentCardBinding tertiaryCard;
    private final AppCompatTextView transactionHint;
    private final FrameLayout transactionLayout;
    private final AppCompatTextView transactionStatus;
    private final AppCompatTextView transactionSubtitle;
    /**
     * Guarded by the instance lock: every change and the read-and-clear in executeBindings
     * synchronize on this.
     */
    private long dirtyFlags;

    private SdpOverviewBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // 8 observable slots match the localFieldId cases in onFieldChange; the base class
        // receives the views in slots 2, 1, 15 and 8 as its own fields.
        super(bindingComponent, view, 8
                , (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (CardView) bindings[15], (AppCompatEditText) bindings[8]);
        // Starts with every bit set until invalidateAll narrows it to bit 16384.
        this.dirtyFlags = -1L;
        this.amountSubtitle.setTag(null);
        this.currentMonthDetail.setTag(null);
        this.inputField.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleText = (AppCompatTextView) bindings[10];
        this.titleText.setTag(null);
        this.backButton = (ImageButton) bindings[11];
        this.backButton.setTag(null);
        this.currentBalance = (AppCompatTextView) bindings[3];
        this.currentBalance.setTag(null);
        this.layout = (LinearLayout) bindings[4];
        this.layout.setTag(null);
        // The card bindings are registered as contained bindings of this one rather than having
        // tags cleared like the plain views.
        setContainedBinding(this.primaryCard = (ContentCardBinding) bindings[12]);
        setContainedBinding(this.secondaryCard = (ContentCardBinding) bindings[13]);
        setContainedBinding(this.tertiaryCard = (ContentCardBinding) bindings[14]);
        this.transactionHint = (AppCompatTextView) bindings[5];
        this.transactionHint.setTag(null);
        this.transactionLayout = (FrameLayout) bindings[6];
        this.transactionLayout.setTag(null);
        this.transactionStatus = (AppCompatTextView) bindings[7];
        this.transactionStatus.setTag(null);
        this.transactionSubtitle = (AppCompatTextView) bindings[9];
        this.transactionSubtitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public SdpOverviewBinding(final DataBindingComponent bindingComponent, final View root) {
        // 16 slots: 0 to 14 come from the layout and its includes, 15 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, SdpOverviewBinding.INCLUDES, SdpOverviewBinding.sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked under the lock; the cards are asked after the
            // lock is released, in order, stopping at the first one with pending work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.primaryCard.hasPendingBindings()) {
            return true;
        }
        if (this.secondaryCard.hasPendingBindings()) {
            return true;
        }
        return this.tertiaryCard.hasPendingBindings() || false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16384 alone matches every mask in executeBindings. Each card is invalidated too,
            // because its bindings are tracked separately.
            this.dirtyFlags = 16384;
        }
        this.primaryCard.invalidateAll();
        this.secondaryCard.invalidateAll();
        this.tertiaryCard.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slots come from the updateRegistration calls: 0 amountValid, 1 bank account card, 2
        // amountExceedsMax, 3 amountText, 4 overdue card, 5 screen state, 6 amountEntryVisible, 7
        // summary card. Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return this.onLoadingChanged((ObservableBoolean) object, fieldId);
            case 1:
                return this.onItemTitleChanged((CourseItemModel) object, fieldId);
            case 2:
                return this.onEnabledChanged((ObservableBoolean) object, fieldId);
            case 3:
                return this.onDescriptionChanged((ObservableField) object, fieldId);
            case 4:
                return this.onItemDetailChanged((CourseItemModel) object, fieldId);
            case 5:
                return this.onOverviewChanged((SDPActivityState) object, fieldId);
            case 6:
                return this.onActionEnabledChanged((ObservableBoolean) object, fieldId);
            case 7:
                return this.onItemStatusChanged((CourseItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(final ObservableBoolean Loading, final int fieldId) {
        // Field id 0 means the whole object changed; other ids are ignored for this slot.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change on the bank account card sets bit 2, which matches only the mask that
     * re-reads it and re-sends it to primaryCard.
     */
    private boolean onItemTitleChanged(final CourseItemModel ItemTitle, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onEnabledChanged(final ObservableBoolean Enabled, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onDescriptionChanged(final ObservableField Description, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onItemDetailChanged(final CourseItemModel ItemDetail, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onActionEnabledChanged(final ObservableBoolean ActionEnabled, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onItemStatusChanged(final CourseItemModel ItemStatus, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onOverviewChanged(final SDPActivityState Overview, final int fieldId) {
        // Id 0 marks bit 32, which together with mask 0x7FB2 re-reads every value taken from the
        // state. Other ids mark only one property's bit: 88 to 512 current month title, 44 to 1024
        // amount spannable, 43 to 2048 funds status, 60 to 4096 action button, 217 to 8192 summary
        // footer. Ids 46, 1 and 31 reuse the card bits 2, 128 and 16, so they refresh the same
        // card as a whole-object change on that card.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        if (fieldId == 88) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        if (fieldId == 44) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        }
        if (fieldId == 43) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        }
        if (fieldId == 46) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        if (fieldId == 1) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        if (fieldId == 31) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        if (fieldId == 60) {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        }
        if (fieldId == 217) {
            synchronized (this) {
                this.dirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(final SDPActivityViewModel ViewModel) {
        // Assigned before the bit is set, so the next rebind reads the new model; 299 is also the
        // only id that setVariable accepts.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        this.notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable was not handled here.
        if (299 == variableId) {
            this.setViewModel((SDPActivityViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives during the view
            // updates sets fresh bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SDPActivityViewModel viewModel = this.viewModel;
        Spannable amountSubtitleText = null;
        boolean transactionVisible = false;
        boolean layoutVisible = false;
        View.OnClickListener actionClickListener = null;
        int actionTextColor = 0;
        String transactionStatusText = null;
        CourseItemModel tertiaryItem = null;
        Drawable actionDrawable = null;
        View.OnClickListener backClickListener = null;
        View.OnClickListener titleClickListener = null;
        boolean actionEnabled = false;
        boolean actionVisible = false;
        TextWithIndex currentBalanceText = null;
        boolean subtitleVisible = false;
        boolean titleEnabled = false;
        CourseItemModel secondaryItem = null;
        String currentMonthDetailText = null;
        String inputText = null;
        CourseItemModel primaryItem = null;
        String actionText = null;
        // 0x7FFF covers all fifteen bits. With none set, nothing is read and no view block runs,
        // but the cards still get their own pass at the end.
        if ((dirtyFlags & 0x7FFFL) != 0x0L) {
            if ((dirtyFlags & 0x4101L) != 0x0L) {
                // The local named Loading holds amountValid, whose value enables titleText.
                final ObservableBoolean Loading = (viewModel != null) ? viewModel.getAmountValid() : null;
                this.updateRegistration(0, Loading);
                if (Loading != null) {
                    titleEnabled = Loading.get();
                }
            }
            // These listeners are read from plain getters, not observables, so they change only
            // with the view model or on a full rebind. With no view model both stay null and the
            // views' listeners are cleared.
            if ((dirtyFlags & 0x4100L) != 0x0L && viewModel != null) {
                backClickListener = viewModel.getResetClickListener();
                titleClickListener = viewModel.getRedeemClickListener();
            }
            if ((dirtyFlags & 0x4104L) != 0x0L) {
                // Enabled holds amountExceedsMax, which controls transactionSubtitle's visibility.
                final ObservableBoolean Enabled = (viewModel != null) ? viewModel.getAmountExceedsMax() : null;
                this.updateRegistration(2, Enabled);
                if (Enabled != null) {
                    subtitleVisible = Enabled.get();
                }
            }
            if ((dirtyFlags & 0x4108L) != 0x0L) {
                final ObservableField Description = (viewModel != null) ? viewModel.getAmountText() : null;
                this.updateRegistration(3, Description);
                inputText = (Description != null) ? (String) Description.get() : null;
            }
            // 0x7FB2 is every bit that depends on the screen state: the three card bits, 32, 256,
            // 512 to 8192 and 16384. The view-model-only bits 1, 4, 8 and 64 skip this block.
            if ((dirtyFlags & 0x7FB2L) != 0x0L) {
                final SDPActivityState overview = (viewModel != null) ? viewModel.getScreenState() : null;
                // Registering slot 5 lets onOverviewChanged receive the state's property changes;
                // a null state removes the listener.
                this.updateRegistration(5, overview);
                if ((dirtyFlags & 0x4122L) != 0x0L) {
                    // Each card object is also registered in its own slot, so a whole-object
                    // change on it marks only that card's bit.
                    primaryItem = (overview != null) ? overview.getBankAccountCard() : null;
                    this.updateRegistration(1, primaryItem);
                }
                // Example: a property change with id 217 sets 8192 (0x2000). Among the masks
                // inside this block only 0x6120 contains it, so only the summary footer is read
                // and only transactionStatus is updated.
                if ((dirtyFlags & 0x6120L) != 0x0L && overview != null) {
                    transactionStatusText = overview.getSummaryFooter();
                }
                if ((dirtyFlags & 0x4520L) != 0x0L && overview != null) {
                    amountSubtitleText = overview.getAmountSpannable();
                }
                if ((dirtyFlags & 0x4320L) != 0x0L && overview != null) {
                    currentMonthDetailText = overview.getCurrentMonthTitle();
                }
                if ((dirtyFlags & 0x4130L) != 0x0L) {
                    tertiaryItem = (overview != null) ? overview.getOverdueCard() : null;
                    this.updateRegistration(4, tertiaryItem);
                }
                // All action values come from one ActionButtonState. When it is null the action
                // view gets null text, drawable and listener, color 0, and false for enabled and
                // visible.
                if ((dirtyFlags & 0x5120L) != 0x0L) {
                    final ActionButtonState actionButton = (overview != null) ? overview.getActionButton() : null;
                    Boolean enabledValue = null;
                    if (actionButton != null) {
                        actionTextColor = actionButton.getTextColor();
                        actionDrawable = actionButton.getIcon();
                        enabledValue = actionButton.getEnabled();
                        actionVisible = actionButton.getVisible();
                        actionText = actionButton.getText();
                        actionClickListener = actionButton.getClickListener();
                    }
                    // safeUnbox turns a null Boolean into false.
                    actionEnabled = ViewDataBinding.safeUnbox(enabledValue);
                }
                if ((dirtyFlags & 0x4920L) != 0x0L && overview != null) {
                    currentBalanceText = overview.getFundsStatus();
                }
                if ((dirtyFlags & 0x41A0L) != 0x0L) {
                    secondaryItem = (overview != null) ? overview.getSummaryCard() : null;
                    this.updateRegistration(7, secondaryItem);
                }
            }
            if ((dirtyFlags & 0x4140L) != 0x0L) {
                final ObservableBoolean ActionEnabled = (viewModel != null) ? viewModel.getAmountEntryVisible() : null;
                this.updateRegistration(6, ActionEnabled);
                if (ActionEnabled != null) {
                    transactionVisible = ActionEnabled.get();
                }
                // layout and transactionLayout always get opposite visibility. amountEntryVisible
                // true shows transactionLayout and hides layout; a missing observable leaves
                // transactionVisible false, so layout shows.
                layoutVisible = !transactionVisible;
            }
        }
        if ((dirtyFlags & 0x4520L) != 0x0L) {
            TextViewBindingAdapter.setText(this.amountSubtitle, amountSubtitleText);
        }
        if ((dirtyFlags & 0x4320L) != 0x0L) {
            TextViewBindingAdapter.setText(this.currentMonthDetail, currentMonthDetailText);
        }
        if ((dirtyFlags & 0x4108L) != 0x0L) {
            TextViewBindingAdapter.setText(this.inputField, inputText);
        }
        if ((dirtyFlags & 0x4101L) != 0x0L) {
            this.titleText.setEnabled(titleEnabled);
        }
        if ((dirtyFlags & 0x4100L) != 0x0L) {
            this.titleText.setOnClickListener(titleClickListener);
            this.backButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x4920L) != 0x0L) {
            BindingAdapters.setTextWithColor(this.currentBalance, currentBalanceText);
        }
        if ((dirtyFlags & 0x4140L) != 0x0L) {
            BindingAdapters.setGroupVisible(this.layout, layoutVisible);
            BindingAdapters.setGroupVisible(this.transactionLayout, transactionVisible);
        }
        if ((dirtyFlags & 0x4122L) != 0x0L) {
            this.primaryCard.setItem(primaryItem);
        }
        if ((dirtyFlags & 0x41A0L) != 0x0L) {
            this.secondaryCard.setItem(secondaryItem);
        }
        if ((dirtyFlags & 0x4130L) != 0x0L) {
            this.tertiaryCard.setItem(tertiaryItem);
        }
        // Bit 4096 (state field 60), a state or model change, or a full rebind refreshes all six
        // action properties of transactionHint together.
        if ((dirtyFlags & 0x5120L) != 0x0L) {
            TextViewBindingAdapter.setText(this.transactionHint, actionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.transactionHint, actionDrawable);
            this.transactionHint.setTextColor(actionTextColor);
            this.transactionHint.setOnClickListener(actionClickListener);
            this.transactionHint.setEnabled(actionEnabled);
            BindingAdapters.setVisible(this.transactionHint, actionVisible);
        }
        if ((dirtyFlags & 0x6120L) != 0x0L) {
            TextViewBindingAdapter.setText(this.transactionStatus, transactionStatusText);
        }
        if ((dirtyFlags & 0x4104L) != 0x0L) {
            BindingAdapters.setVisible(this.transactionSubtitle, subtitleVisible);
        }
        // Runs each card's pending bindings in this pass, after their items were set above, even
        // when none of this binding's own bits were set.
        ViewDataBinding.executeBindingsOn(this.primaryCard);
        ViewDataBinding.executeBindingsOn(this.secondaryCard);
        ViewDataBinding.executeBindingsOn(this.tertiaryCard);
    }

    static {
        // Sized to the 16 binding slots. setIncludes places the three cards inside slot 4 (layout)
        // and assigns them slots 12, 13 and 14, all inflated from list_item_sdp_transaction.
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        INCLUDES.setIncludes(4, new String[]{"list_item_sdp_transaction", "list_item_sdp_transaction", "list_item_sdp_transaction"}, new int[]{12, 13, 14}, new int[]{R.layout.list_item_sdp_transaction, R.layout.list_item_sdp_transaction, R.layout.list_item_sdp_transaction});
        sViewsWithIds = new SparseIntArray();
        // inputCardView has no binding expressions and takes slot 15, which the constructor passes
        // to the base class.
        sViewsWithIds.put(R.id.inputCardView, 15);
    }
}
