/*
 * Binds a feedback list screen in which a view model (variable 299) and a feedback item (variable
 * 90) drive an included error view, two header texts, a message text and a close button. Setters
 * and change callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and updates only the views whose masks match. The view model's
 * feedback list state is observed as local field 0 and re-registered on each relevant pass, while
 * the feedback item is observed as local field 1 from its setter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BindingAdapters;
import app.callback.ClickListenerFactory;
import com.dorderio.android.R;
import app.alrora.AlroRaListViewModel2;
import com.dorderio.android.ui.feedback.AlroRaListViewModel;
import ui.base.BaseViewModel;

public class AlroRaBinding3 extends AlroRaBinding2 implements ClickListenerFactory.ClickHandler {

    /**
     * Slot 5 of the 12-slot bindings array receives the binding of the included view_content_error
     * layout, slots 6 to 11 hold views found by id, and slots 0 to 4 are the views assigned in the
     * constructor.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray viewsWithIds;
    static {
        includes.setIncludes(0, new String[]{"view_content_error"}, new int[]{5}, new int[]{R.layout.view_content_error});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.content_frame, 6);
        viewsWithIds.put(R.id.header_title, 7);
        viewsWithIds.put(R.id.scroll_view, 8);
        viewsWithIds.put(R.id.pending_list, 9);
        viewsWithIds.put(R.id.reviewed_list, 10);
        viewsWithIds.put(R.id.message_layout, 11);
    }
    private final ActionRowBinding errorContent;
    private final ConstraintLayout rootLayout3;
    private final ImageButton closeButton;
    private final AppCompatTextView headerText;
    private final AppCompatTextView titleText;
    private final AppCompatTextView messageText;
    private final android.view.View.OnClickListener clickListener;
    /**
     * Bit map: 0x1 means the list state reported field id 0, 0x2 means the feedback item was
     * replaced or reported id 0, and 0x4 means the view model was replaced. 0x8 and 0x10 are
     * list-state ids 249 and 252, 0x20 and 0x40 are feedback-item ids 118 and 166, and 0x80 is a
     * full rebind.
     */
    private long dirtyFlags = -1L;

    public AlroRaBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private AlroRaBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[6]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[9]
            , (ScrollView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (LinearLayout) bindings[11]
            );
        this.errorContent = (ActionRowBinding) bindings[5];
        // Marks the included error binding as contained in this one, so it is driven by this
        // binding's passes.
        setContainedBinding(this.errorContent);
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        // Clearing the tag that mapBindings used to locate each view leaves the view's own tag
        // free.
        this.rootLayout3.setTag(null);
        this.closeButton = (ImageButton) bindings[1];
        this.closeButton.setTag(null);
        this.headerText = (AppCompatTextView) bindings[2];
        this.headerText.setTag(null);
        this.titleText = (AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.messageText = (AppCompatTextView) bindings[4];
        this.messageText.setTag(null);
        setRootTag(root);
        // One listener, with source id 1, routes clicks to onClick. It is attached to the close
        // button only on a pass where bit 0x80 is set.
        this.clickListener = new ClickListenerFactory(this, 1);
        // Sets only 0x80, which every mask in executeBindings contains, so the first pass writes
        // every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding still has bits or the included error binding reports its
        // own pending work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.errorContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, because 0x80 alone already selects every
            // update block.
            dirtyFlags = 0x80L;
        }
        // The included binding is invalidated as well, so its views are rebound in the same pass.
        this.errorContent.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model's feedback list state, registered in executeBindings,
        // and local field 1 is the item registered by setFeedbackItem. Returning true asks for a
        // rebind.
        switch(localFieldId) {
            case 0 :
                return onFeedbackFlagChanged((AlroRaListViewModel2) object, fieldId);
            case 1 :
                return onFeedbackPropertyChanged((AlroRaListViewModel2) object, fieldId);
        }
        return false;
    }
    private boolean onFeedbackFlagChanged(AlroRaListViewModel2 FeedbackFlag, int fieldId) {
        // Field id 0, a whole-object change, marks both list-state flags for re-reading, while 249
        // and 252 each mark one bit. Any other id returns false and causes no rebind.
        switch(fieldId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 249: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 252: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFeedbackPropertyChanged(AlroRaListViewModel2 FeedbackProperty, int fieldId) {
        // Field id 0 marks everything tied to the feedback item, 118 and 166 set their own bits,
        // and other ids are ignored.
        switch(fieldId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 118: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 166: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false to show the variable is not part of this layout. A value of the
        // wrong class throws ClassCastException at the cast.
        if (299 == variableId) {
            setViewModel((AlroRaListViewModel) variable);
        }
        else if (90 == variableId) {
            setFeedbackItem((AlroRaListViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model itself is not observed. Only its feedback list state is registered, on the
     * next executeBindings pass.
     */
    public void setViewModel(AlroRaListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }
    public void setFeedbackItem(AlroRaListViewModel2 FeedbackItem) {
        // Registering as local field 1 replaces the listener on any previous item and routes the
        // new item's changes to onFeedbackPropertyChanged. A null item just unregisters.
        updateRegistration(1, FeedbackItem);
        this.feedbackItem = FeedbackItem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps bits set by changes that arrive while
            // views are being written, so they are handled on the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final AlroRaListViewModel viewModel = this.viewModel;
        final AlroRaListViewModel2 feedbackItem = this.feedbackItem;
        int errorContentVisibility = 0;
        // viewModel.feedbackListState.hasUnReviewedFeedbacks
        boolean viewModelFeedbackListStateHasUnReviewedFeedbacks;
        // viewModel.feedbackListState.hasReviewedFeedbacks
        boolean viewModelFeedbackListStateHasReviewedFeedbacks;

        // 0x9d covers the full rebind, a new view model and every list-state bit. The
        // feedback-item bits are handled by 0xe2 further down.
        if ((dirtyFlags & 0x9dL) != 0) {
            // viewModel.feedbackListState
            final AlroRaListViewModel2 viewModelFeedbackListState = (viewModel) != null ? viewModel.getFeedbackListState() : null;
            // Re-registering on every such pass moves the listener to whatever list state the
            // current view model returns, or removes it when there is none.
            updateRegistration(0, viewModelFeedbackListState);

            // The masks split the two flags: a field-249 change (0x8) re-reads only the unreviewed
            // flag through 0x8d, a field-252 change (0x10) re-reads only the reviewed flag through
            // 0x95, and 0x1, 0x4 and 0x80 re-read both.
            if ((dirtyFlags & 0x8dL) != 0 && viewModelFeedbackListState != null) {
                viewModelFeedbackListStateHasUnReviewedFeedbacks = viewModelFeedbackListState.getHasUnReviewedFeedbacks();
            } else {
                viewModelFeedbackListStateHasUnReviewedFeedbacks = false;
            }
            viewModelFeedbackListStateHasReviewedFeedbacks = (dirtyFlags & 0x95L) != 0 && viewModelFeedbackListState != null
                    ? viewModelFeedbackListState.getHasReviewedFeedbacks() : false;
        } else {
            viewModelFeedbackListStateHasReviewedFeedbacks = false;
            viewModelFeedbackListStateHasUnReviewedFeedbacks = false;
        }
        // the error view is hidden unless the empty state is shown and nothing is loading
        boolean hideErrorContent = true;
        // !feedbackItem.emptyStateVisible
        boolean feedbackItemEmptyStateVisibleNot;
        if ((dirtyFlags & 0xe2L) != 0) {
                // A null feedback item counts as having no empty state, which leads to the error
                // view being hidden.
                feedbackItemEmptyStateVisibleNot = !((feedbackItem != null) ? feedbackItem.isEmptyStateVisible() : false);
                if((dirtyFlags & 0xe2L) != 0) {
                    if(feedbackItemEmptyStateVisibleNot) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            // 0x100 marks the branch where the empty state is visible, the only
                            // case in which loading is read just below.
                            dirtyFlags |= 0x100L;
                    }
                }
        } else {
            feedbackItemEmptyStateVisibleNot = false;
        }
        // feedbackItem.loading
        boolean feedbackItemLoading = (dirtyFlags & 0x100L) != 0 && feedbackItem != null ? feedbackItem.isLoading() : false;

        if ((dirtyFlags & 0xe2L) != 0) {
            if (!feedbackItemEmptyStateVisibleNot) {
                // Worked case: with the empty state visible and loading false, hideErrorContent is
                // false and visibility stays 0, which is View.VISIBLE. With loading true, or with
                // no empty state, the view gets View.GONE.
                hideErrorContent = feedbackItemLoading;
            }
            if((dirtyFlags & 0xe2L) != 0) {
                dirtyFlags |= hideErrorContent ? 0x800L : 0x400L;
            }
            if (hideErrorContent) {
                errorContentVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0xe2L) != 0) {
            this.errorContent.getRoot().setVisibility(errorContentVisibility);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The included error view's action handler follows the view model, so a replacement
            // view model is wired into it on the next pass.
            this.errorContent.setActionHandler(viewModel);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            this.closeButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x8dL) != 0) {
            // Header and title share the unreviewed flag. With no view model or no list state,
            // both receive false.
            BindingAdapters.setVisible(this.headerText, viewModelFeedbackListStateHasUnReviewedFeedbacks);
            BindingAdapters.setVisible(this.titleText, viewModelFeedbackListStateHasUnReviewedFeedbacks);
        }
        if ((dirtyFlags & 0x95L) != 0) {
            BindingAdapters.setVisible(this.messageText, viewModelFeedbackListStateHasReviewedFeedbacks);
        }
        // Runs the included error view's pending bindings after this binding's own updates.
        ViewDataBinding.executeBindingsOn(errorContent);
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because only one listener exists. With no view model set, a
        // click does nothing.
        final BaseViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.openDialog();
        }
    }
}
