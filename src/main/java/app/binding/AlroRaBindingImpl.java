/*
 * Keeps the feedback layout's views in step with an item model and a screen model. Setters and
 * observed property changes OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, derives star drawables, rating labels, block-choice
 * styling and error visibility from the item model, and writes only the views whose mask the bits
 * touch. Typed comments flow back into the item model through an inverse listener, and four click
 * listeners route through onClick to one model or the other. The two included bindings are
 * invalidated, polled and executed along with this one.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.callback.ClickListenerFactory;
import com.dorderio.android.ui.feedback.AlroRaViewModel;
import com.dorderio.android.ui.widget.CScrollView;
import androidx.appcompat.content.res.AppCompatResources;
import com.dorderio.android.R;
import app.alrora.AlroRaItemViewModel;
import app.binding2.BindingAdapters;

/**
 * Binds the shift feedback screen to two models. Property changes on the
 * AlroRaItemViewModel are observed. The AlroRaViewModel is not observed, so only
 * replacing it triggers a rebind. Each pass updates only the views whose bit mask overlaps the
 * pending dirty bits.
 */
public class AlroRaBindingImpl extends AlroRaBinding  implements ClickListenerFactory.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) hosts a view_content_error include that fills slot 19, and the view in
        // slot 3 hosts a view_shift_item include that fills slot 20; mapBindings uses this table
        // to inflate and bind them.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0, new String[]{"view_content_error"}, new int[]{19}, new int[]{R.layout.view_content_error});
        sIncludes.setIncludes(3, new String[]{"view_shift_item"}, new int[]{20}, new int[]{R.layout.view_shift_item});
        // Views found by resource id rather than by binding tag, each paired with the array slot
        // it fills; slots 21 to 38 are filled this way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_container, 21);
        sViewsWithIds.put(R.id.feedback_text_22, 22);
        sViewsWithIds.put(R.id.feedback_layout_23, 23);
        sViewsWithIds.put(R.id.feedback_image, 24);
        sViewsWithIds.put(R.id.feedback_text_25, 25);
        sViewsWithIds.put(R.id.feedback_text_26, 26);
        sViewsWithIds.put(R.id.feedback_layout_27, 27);
        sViewsWithIds.put(R.id.feedback_row_28, 28);
        sViewsWithIds.put(R.id.feedback_layout_29, 29);
        sViewsWithIds.put(R.id.feedback_text_30, 30);
        sViewsWithIds.put(R.id.feedback_layout_31, 31);
        sViewsWithIds.put(R.id.feedback_text_32, 32);
        sViewsWithIds.put(R.id.feedback_text_33, 33);
        sViewsWithIds.put(R.id.feedback_list, 34);
        sViewsWithIds.put(R.id.feedback_layout_35, 35);
        sViewsWithIds.put(R.id.feedback_text_36, 36);
        sViewsWithIds.put(R.id.feedback_text_37, 37);
        sViewsWithIds.put(R.id.feedback_row_38, 38);
    }
    // views
    private final ActionRowBinding mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final ImageButton backButton;
    private final AppCompatTextView dateText;
    private final AppCompatTextView startTimeText;
    private final AppCompatTextView endTimeText;
    private final AppCompatTextView locationText;
    /**
     * Comment field: typed text reaches the item model through editTextWatcher, and the model's
     * getComments() is written back into it when 0x2, 0x100 or 0x200 is dirty.
     */
    private final AppCompatEditText editText;
    /**
     * Enabled only while the item model reports isRated(); its click (id 4) calls submitFeedback
     * on the screen model.
     */
    private final AppCompatTextView mboundView18;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback42;
    // Each set bit marks a property whose views still need to be rebound
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of editText.getText()
            String editTextText = TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            AlroRaItemViewModel feedbackModel = mFeedbackModel;
            // Without an item model the typed text is simply dropped; nothing is kept to apply
            // when a model is set later.
            if (feedbackModel != null) {
                feedbackModel.setComments(editTextText);
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and returns the 39 views and include bindings by
     * slot; the private constructor then casts each slot to its type.
     */
    public AlroRaBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed up is the number of observable local fields, matching ids 0 and 1 in
     * onFieldChange. Slots are cast in the order the superclass declares its view fields, so slot
     * numbers here must stay in step with the layout and that declaration.
     */
    private AlroRaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (ProfileSummaryBinding) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.dorderio.android.ui.widget.CScrollView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            );
        // Removes the tag that marked each bound view for mapBindings, now that the view is held
        // in a field.
        this.option1Button.setTag(null);
        this.option2Button.setTag(null);
        this.option3Button.setTag(null);
        this.option4Button.setTag(null);
        this.option5Button.setTag(null);
        this.option1Layout.setTag(null);
        // Registers the included binding from slot 20 as a child; this binding then invalidates,
        // polls and executes it itself in the methods below.
        setContainedBinding(this.contentLayout);
        this.mboundView0 = (ActionRowBinding) bindings[19];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.backButton = (ImageButton) bindings[1];
        this.backButton.setTag(null);
        this.dateText = (AppCompatTextView) bindings[10];
        this.dateText.setTag(null);
        this.startTimeText = (AppCompatTextView) bindings[11];
        this.startTimeText.setTag(null);
        this.endTimeText = (AppCompatTextView) bindings[12];
        this.endTimeText.setTag(null);
        this.locationText = (AppCompatTextView) bindings[13];
        this.locationText.setTag(null);
        this.editText = (AppCompatEditText) bindings[17];
        this.editText.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.scrollView.setTag(null);
        this.label8Text.setTag(null);
        this.label7Text.setTag(null);
        // Stores this binding on the root view so it can be found from the view.
        setRootTag(root);
        // listeners
        mCallback45 = new ClickListenerFactory(this, 4);
        mCallback43 = new ClickListenerFactory(this, 2);
        mCallback44 = new ClickListenerFactory(this, 3);
        mCallback42 = new ClickListenerFactory(this, 1);
        // The first pass runs with every mask matched, which is also the only time the listeners
        // and text watcher are attached.
        invalidateAll();
    }
    /**
     * Setting exactly 0x200 matches every mask in executeBindings, since each one includes that
     * bit; the initial -1 is replaced here. Both included bindings are invalidated too, so their
     * views refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 512L;
        }
        mboundView0.invalidateAll();
        contentLayout.invalidateAll();
        requestRebind();
    }
    /**
     * Own bits are checked under the lock first; pending work in either included binding also
     * counts, so callers see the whole tree.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Local id 0 is the included profile summary and id 1 the item model registered in
     * setFeedbackModel. Returning true tells the base class to schedule a rebind; any other id
     * returns false and is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBinding((ProfileSummaryBinding) object, fieldId);
            case 1 :
                return onChangeFeedbackViewModel((AlroRaItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) is handled; it sets 0x1, which no mask in
     * executeBindings tests, so its effect is a pass that runs the child bindings.
     */
    private boolean onChangeIncludeBinding(ProfileSummaryBinding IncludeBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Each observed item property gets its own bit: 0 (whole object) to 0x2, 118 to 0x8, 166 to
     * 0x10, 54 to 0x20, 210 to 0x40, 212 to 0x80, 78 to 0x100. For example 0x20 refreshes only the
     * block label and styling, and 0x40 only the stars and rating labels. Other ids return false.
     */
    private boolean onChangeFeedbackViewModel(AlroRaItemViewModel FeedbackViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 118: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 166: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 54: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 210: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 212: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 78: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Id 90 takes the item model and 299 the screen model; a value of the wrong type fails its
     * cast with ClassCastException, and any other id returns false so the caller knows the
     * variable is not declared here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setFeedbackModel((AlroRaItemViewModel) variable);
        }
        else if (299 == variableId) {
            setAlroRaViewModel((AlroRaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is tested only by mask 0x204, so a new screen model just updates the error include's
     * action handler; click handlers read mViewModel at click time and need no rebind.
     */
    public void setAlroRaViewModel(AlroRaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }
    /**
     * updateRegistration moves observation of local field 1 to the new model before the field is
     * swapped, so its later property changes come through onFieldChange. Bit 0x2 is in every
     * item-model mask, so a new model redraws all views that depend on it.
     */
    @Override
    public void setFeedbackModel(AlroRaItemViewModel FeedbackModel) {
        updateRegistration(1, FeedbackModel);
        this.mFeedbackModel = FeedbackModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    /**
     * The dirty bits are copied and cleared under the lock, so a change arriving mid-pass sets new
     * bits and schedules another pass rather than being lost. Item values are read only when their
     * mask matches, and branches OR private high bits into the local copy that later tests use to
     * tell which branch ran, such as 0x400 for a non-null block choice.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each model field is read once, so the whole pass works on one pair even if a setter runs
        // concurrently.
        AlroRaItemViewModel feedbackModel = mFeedbackModel;
        AlroRaViewModel viewModel = mViewModel;
        Boolean blockFromMatching;
        boolean blockFromMatchingNull;
        boolean blocked;
        boolean ratingNull;
        int rating;
        Drawable option1Drawable;
        Drawable option2Drawable;
        Drawable option3Drawable;
        Drawable option4Drawable;
        Drawable option5Drawable;
        boolean hasData;
        String blockLabel;
        String comments;
        boolean rated;
        // 0x3fa covers every item-model bit but not 0x1 or 0x4, so a pass caused only by the
        // include or the screen model skips all item reads and takes the defaults below.
        if ((0x3faL & dirtyFlags) != 0L) {
            // A null model yields null comments, which clears the field when the mask matches.
            if ((dirtyFlags & 0x302L) != 0L && feedbackModel != null) {
                comments = feedbackModel.getComments();
            } else {
                comments = null;
            }
            if ((dirtyFlags & 0x282L) != 0L && feedbackModel != null) {
                rated = feedbackModel.isRated();
            } else {
                rated = false;
            }
            long blockDirty = dirtyFlags & 0x222L;
            if (blockDirty != 0L) {
                if (feedbackModel != null) {
                    blockFromMatching = feedbackModel.getBlockFromMatching();
                } else {
                    blockFromMatching = null;
                }
                // Null is kept apart from false: safeUnbox turns null into false, but the styling
                // below treats an unset choice as neither side chosen and marks both labels
                // selected.
                blockFromMatchingNull = blockFromMatching == null;
                blocked = ViewDataBinding.safeUnbox(blockFromMatching);
                if (blockDirty != 0L) {
                    // 0x800 records a null choice and 0x400 a real one; the notBlocked test
                    // further down needs 0x400, so it uses !blocked only for a real choice.
                    dirtyFlags |= blockFromMatchingNull ? 2251799813687296L : 1125899906843648L;
                }
                if ((dirtyFlags & 0x222L) != 0L) {
                    dirtyFlags |= blocked ? 2199023255552L : 1099511627776L;
                }
                // False and null both select the not-blocked string.
                blockLabel = this.mboundView2.getResources().getString(blocked ? R.string.label_blocked : R.string.label_not_blocked);
            } else {
                blockFromMatchingNull = false;
                blocked = false;
                blockLabel = null;
                blockFromMatching = null;
            }
            long missingDataDirty = dirtyFlags & 0x21aL;
            if (missingDataDirty != 0L) {
                // A null model counts as not missing data, so hasData is true and the error
                // include is hidden.
                hasData = !(feedbackModel != null ? feedbackModel.isMissingData() : false);
                if (missingDataDirty != 0L) {
                    if (hasData) {
                        // 0x1000 marks data as missing; only then is isPendingPrompt() consulted
                        // below.
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                hasData = false;
            }
            long ratingDirty = dirtyFlags & 0x242L;
            if (ratingDirty != 0L) {
                Integer ratingValue;
                if (feedbackModel != null) {
                    ratingValue = feedbackModel.getRating();
                } else {
                    ratingValue = null;
                }
                // safeUnbox maps a null rating to 0, so no star is selected; ratingNull is kept so
                // the labels can show all five instead of none.
                ratingNull = ratingValue == null;
                rating = ViewDataBinding.safeUnbox(ratingValue);
                if (ratingDirty != 0L) {
                    // Each branch sets one high bit per ratingIsN test below; the non-null branch
                    // sets the ones those tests need, so the equality checks count only for a real
                    // rating.
                    dirtyFlags |= ratingNull ? 144150519013703680L : 72075259506851840L;
                }
                // Star n is selected when rating > n - 1. Example: rating 3 makes aboveZero,
                // aboveOne and aboveTwo true, so options 1 to 3 get the selected drawable and 4
                // and 5 the unselected one; rating 7 selects all five, 0 none.
                boolean aboveOne = rating > 1;
                boolean aboveThree = rating > 3;
                boolean aboveZero = rating > 0;
                boolean aboveTwo = rating > 2;
                boolean aboveFour = rating > 4;
                if ((dirtyFlags & 0x242L) != 0L) {
                    dirtyFlags |= aboveOne ? 549755813888L : 274877906944L;
                }
                if ((dirtyFlags & 0x242L) != 0L) {
                    dirtyFlags |= aboveThree ? 8796093022208L : 4398046511104L;
                }
                if ((dirtyFlags & 0x242L) != 0L) {
                    dirtyFlags |= aboveZero ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0x242L) != 0L) {
                    dirtyFlags |= aboveTwo ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0x242L) != 0L) {
                    dirtyFlags |= aboveFour ? 9007199254740992L : 4503599627370496L;
                }
                // A star is shown selected while the rating is above its position
                option2Drawable = AppCompatResources.getDrawable(this.option2Button.getContext(), aboveOne ? R.drawable.rating_selected : R.drawable.rating_unselected);
                option4Drawable = AppCompatResources.getDrawable(this.option4Button.getContext(), aboveThree ? R.drawable.rating_selected : R.drawable.rating_unselected);
                option1Drawable = AppCompatResources.getDrawable(this.option1Button.getContext(), aboveZero ? R.drawable.rating_selected : R.drawable.rating_unselected);
                option3Drawable = AppCompatResources.getDrawable(this.option3Button.getContext(), aboveTwo ? R.drawable.rating_selected : R.drawable.rating_unselected);
                option5Drawable = AppCompatResources.getDrawable(this.option5Button.getContext(), aboveFour ? R.drawable.rating_selected : R.drawable.rating_unselected);
            } else {
                rating = 0;
                ratingNull = false;
                option3Drawable = null;
                option5Drawable = null;
                option2Drawable = null;
                option4Drawable = null;
                option1Drawable = null;
            }
        } else {
            rating = 0;
            rated = false;
            blockFromMatchingNull = false;
            blocked = false;
            ratingNull = false;
            hasData = false;
            comments = null;
            option3Drawable = null;
            option5Drawable = null;
            option2Drawable = null;
            option4Drawable = null;
            blockLabel = null;
            option1Drawable = null;
            blockFromMatching = null;
        }
        // Each exact-match flag needs the bit set by the non-null rating branch, so it stays false
        // for a null rating or when the rating mask did not match; e.g. ratingIsFive is true only
        // for a real rating of 5.
        boolean ratingIsFive = (dirtyFlags & 0x100000000000L) != 0L && rating == 5;
        boolean notBlocked = (dirtyFlags & 0x400L) != 0L && !blocked;
        // Evaluated only when data is missing and a model exists; with data present it is forced
        // true below.
        boolean pendingPrompt = (dirtyFlags & 0x1000L) != 0L && feedbackModel != null && feedbackModel.isPendingPrompt();
        boolean ratingIsTwo = (dirtyFlags & 0x100000000L) != 0L && rating == 2;
        boolean ratingIsOne = (dirtyFlags & 0x10000000L) != 0L && rating == 1;
        boolean ratingIsFour = (dirtyFlags & 0x1000000000L) != 0L && rating == 4;
        boolean ratingIsThree = (dirtyFlags & 0x100000000000000L) != 0L && rating == 3;

        long textView8Dirty = dirtyFlags & 0x222L;
        Drawable textView8Background;
        int textView8Color;
        if (textView8Dirty != 0L) {
            // Short-circuit evaluation unboxes blockFromMatching only when non-null. label7Text
            // uses this style: selected when blocked is true or unset, matching its click that
            // sets the choice to true.
            boolean textView8Selected = blockFromMatchingNull || blockFromMatching;
            if (textView8Dirty != 0L) {
                dirtyFlags |= textView8Selected ? 34393292800L : 17196646400L;
            }
            if (textView8Selected) {
                textView8Color = ViewDataBinding.getColorFromResource(this.label7Text, R.color.option_selected_text);
            } else {
                textView8Color = ViewDataBinding.getColorFromResource(this.label7Text, R.color.option_unselected_text);
            }
            textView8Background = AppCompatResources.getDrawable(this.label7Text.getContext(), textView8Selected ? R.drawable.option_selected : R.drawable.option_unselected);
        } else {
            textView8Color = 0;
            textView8Background = null;
        }
        long textView7Dirty = dirtyFlags & 0x222L;
        Drawable textView7Background;
        int textView7Color;
        if (textView7Dirty != 0L) {
            // An unset choice forces notBlocked, so both labels look selected; otherwise
            // label8Text, whose click sets the choice to false, is selected exactly when it is
            // false.
            if (blockFromMatchingNull) {
                notBlocked = true;
            }
            if (textView7Dirty != 0L) {
                dirtyFlags |= notBlocked ? 134250496L : 67125248L;
            }
            textView7Background = AppCompatResources.getDrawable(this.label8Text.getContext(), notBlocked ? R.drawable.option_selected : R.drawable.option_unselected);
            textView7Color = ViewDataBinding.getColorFromResource(this.label8Text, notBlocked ? R.color.option_selected_text : R.color.option_unselected_text);
        } else {
            textView7Color = 0;
            textView7Background = null;
        }
        long contentErrorDirty = dirtyFlags & 0x21aL;
        int contentErrorVisibility;
        if (contentErrorDirty != 0L) {
            // The error include is hidden when data is present or a prompt is pending. Example:
            // isMissingData() true and isPendingPrompt() false gives VISIBLE; isMissingData()
            // false gives GONE without asking about the prompt.
            if (hasData) {
                pendingPrompt = true;
            }
            if (contentErrorDirty != 0L) {
                dirtyFlags |= pendingPrompt ? 2147483648L : 1073741824L;
            }
            contentErrorVisibility = pendingPrompt ? View.GONE : View.VISIBLE;
        } else {
            contentErrorVisibility = 0;
        }
        long ratingLabelsDirty = dirtyFlags & 0x242L;
        int ratingFourVisibility;
        int ratingThreeVisibility;
        int ratingTwoVisibility;
        int ratingOneVisibility;
        int ratingFiveVisibility;
        if (ratingLabelsDirty != 0L) {
            // Without a rating every label is shown
            if (ratingNull) {
                ratingIsOne = true;
            }
            if (ratingNull) {
                ratingIsTwo = true;
            }
            if (ratingNull) {
                ratingIsFour = true;
            }
            if (ratingNull) {
                ratingIsFive = true;
            }
            if (ratingNull) {
                ratingIsThree = true;
            }
            if (ratingLabelsDirty != 0L) {
                dirtyFlags |= ratingIsOne ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x242L) != 0L) {
                dirtyFlags |= ratingIsTwo ? 140737488355328L : 70368744177664L;
            }
            if ((dirtyFlags & 0x242L) != 0L) {
                dirtyFlags |= ratingIsFour ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x242L) != 0L) {
                dirtyFlags |= ratingIsFive ? 36028797018963968L : 18014398509481984L;
            }
            if ((dirtyFlags & 0x242L) != 0L) {
                dirtyFlags |= ratingIsThree ? 562949953421312L : 281474976710656L;
            }
            // Exactly one label is VISIBLE for a rating 1 to 5, none for 0 or above 5; hidden
            // labels use INVISIBLE so they keep their space.
            ratingFourVisibility = ratingIsFour ? View.VISIBLE : View.INVISIBLE;
            ratingThreeVisibility = ratingIsThree ? View.VISIBLE : View.INVISIBLE;
            ratingTwoVisibility = ratingIsTwo ? View.VISIBLE : View.INVISIBLE;
            ratingOneVisibility = ratingIsOne ? View.VISIBLE : View.INVISIBLE;
            ratingFiveVisibility = ratingIsFive ? View.VISIBLE : View.INVISIBLE;
        } else {
            ratingTwoVisibility = 0;
            ratingOneVisibility = 0;
            ratingFiveVisibility = 0;
            ratingThreeVisibility = 0;
            ratingFourVisibility = 0;
        }
        // Stars and labels are written together on 0x242 so both reflect the same rating.
        if ((dirtyFlags & 0x242L) != 0L) {
            ViewBindingAdapter.setBackground(this.option1Button, option1Drawable);
            ViewBindingAdapter.setBackground(this.option2Button, option2Drawable);
            ViewBindingAdapter.setBackground(this.option3Button, option3Drawable);
            ViewBindingAdapter.setBackground(this.option4Button, option4Drawable);
            ViewBindingAdapter.setBackground(this.option5Button, option5Drawable);
            // The label for rating 1 is mboundView9, then dateText, startTimeText, endTimeText and
            // locationText for 2 to 5.
            this.dateText.setVisibility(ratingTwoVisibility);
            this.startTimeText.setVisibility(ratingThreeVisibility);
            this.endTimeText.setVisibility(ratingFourVisibility);
            this.locationText.setVisibility(ratingFiveVisibility);
            this.mboundView9.setVisibility(ratingOneVisibility);
        }
        if ((dirtyFlags & 0x20aL) != 0L) {
            // option1Layout follows hasData on 0x8 but not on 0x10, while the error include's
            // visibility reacts to both.
            BindingAdapters.setVisible(this.option1Layout, hasData);
        }
        if ((dirtyFlags & 0x202L) != 0L) {
            // The summary include gets the item model here; executeBindingsOn at the end then
            // binds it in this same pass.
            this.contentLayout.setViewModel(feedbackModel);
        }
        if ((dirtyFlags & 0x21aL) != 0L) {
            this.mboundView0.getRoot().setVisibility(contentErrorVisibility);
        }
        if ((dirtyFlags & 0x204L) != 0L) {
            this.mboundView0.setActionHandler(viewModel);
        }
        // Listeners and the watcher are attached only on a full invalidate; they read the current
        // models when fired, so swapping a model needs no re-attachment.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.backButton.setOnClickListener(this.mCallback42);
            // Only the after-change callback is set, feeding editTextWatcher, which writes the
            // text back into the item model.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.editTextWatcher);
            this.mboundView18.setOnClickListener(this.mCallback45);
            this.label8Text.setOnClickListener(this.mCallback43);
            this.label7Text.setOnClickListener(this.mCallback44);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
                TextViewBindingAdapter.setText(this.editText, comments);
        }
        if ((dirtyFlags & 0x282L) != 0L) {
            // mboundView18 is enabled only while isRated() is true, and the same value drives
            // setVisible on the scroll view.
            this.mboundView18.setEnabled(rated);
            BindingAdapters.setVisible(this.scrollView, rated);
        }
        if ((dirtyFlags & 0x222L) != 0L) {
                TextViewBindingAdapter.setText(this.mboundView2, blockLabel);
                // label8Text takes the not-blocked style and label7Text the blocked style,
                // matching their clicks that set false and true.
                this.label8Text.setTextColor(textView7Color);
                ViewBindingAdapter.setBackground(this.label8Text, textView7Background);
                this.label7Text.setTextColor(textView8Color);
                ViewBindingAdapter.setBackground(this.label7Text, textView8Background);
        }

        // Included bindings run after this one has pushed their model and handler, so they bind
        // the current values.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
        ViewDataBinding.executeBindingsOn(this.contentLayout);
    }

    /**
     * Each case copies the model field to a local and calls it only when non-null, so a click
     * before any model is set does nothing. Case 1 opens the dialog, 2 and 3 set the block choice
     * to false and true, and 4 submits the feedback.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dorderio.android.ui.feedback.AlroRaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // feedbackModel
                AlroRaItemViewModel feedbackModel = mFeedbackModel;
                // feedbackModel != null
                boolean feedbackModelJavaLangObjectNull = false;



                feedbackModelJavaLangObjectNull = (feedbackModel) != (null);
                if (feedbackModelJavaLangObjectNull) {



                    // textView7 clears the block choice.
                    feedbackModel.setBlockedFromMatching(false);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // feedbackModel
                AlroRaItemViewModel feedbackModel = mFeedbackModel;
                // feedbackModel != null
                boolean feedbackModelJavaLangObjectNull = false;



                feedbackModelJavaLangObjectNull = (feedbackModel) != (null);
                if (feedbackModelJavaLangObjectNull) {



                    // textView8 sets the block choice.
                    feedbackModel.setBlockedFromMatching(true);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.dorderio.android.ui.feedback.AlroRaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.submitFeedback();
                }
                break;
            }
        }
    }
}
