/*
 * Binds a CourseItemModel to a card layout of twelve mapped views. The constructor maps the views
 * from the inflated root and marks everything dirty, and executeBindings later copies model values
 * into them. Each observable property of the model sets its own bit in mDirtyFlags through
 * onChangeViewModel. setItem sets bit 1 and invalidateAll sets bit 4096. executeBindings takes a
 * snapshot of the flags, clears them under the lock, and then updates a view only when that view's
 * mask overlaps the snapshot, so a change to one property touches only its own views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.binding2.BindingAdapters;
import app.binding2.SpannableLabel;
import app.binding2.TextWithIndex;
import app.model.CourseItemModel;

public class CourseItemBinding extends ContentCardBinding {

    @Nullable
    private static final IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the flags to 4096.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mRootLayout;

    @NonNull
    private final View mDivider;

    @NonNull
    private final ImageView mIconStart;

    @NonNull
    private final ImageView mIconEnd;


    public CourseItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-slot array with views; the casts in the
        // private constructor depend on each slot holding the expected view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds));
    }


    private CourseItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 passed up is the number of observable local fields; slot 0 is the model registered
        // in setItem.
        super(bindingComponent, root, 1,
                (AppCompatTextView) bindings[6],
                (ImageView) bindings[1],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (LinearLayout) bindings[8],
                (ImageView) bindings[9],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[3]);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mDivider = (View) bindings[11];
        this.mDivider.setTag(null);
        this.mIconStart = (ImageView) bindings[2];
        this.mIconStart.setTag(null);
        this.mIconEnd = (ImageView) bindings[7];
        this.mIconEnd.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.groupLayout.setTag(null);
        this.statusIcon.setTag(null);
        this.valueText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Sets only bit 4096, which is part of every mask tested in executeBindings, so the first
        // pass reads and writes all views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4096 is one bit above the twelve per-property bits (1 through 2048), so it marks
            // everything stale without colliding with any of them.
            mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the model registered by setItem; any other slot is ignored
        // and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CourseItemModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a property id reported by the model to one dirty bit. Id 0 is a whole-object change and
     * sets bit 1, the same bit setItem uses, which every view mask includes. Returning true
     * requests a rebind; an unlisted id returns false and changes nothing.
     */
    private boolean onChangeViewModel(CourseItemModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 190) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 163) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 164) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 284) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 274) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 275) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == 91) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId == 244) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        } else if (fieldId == 280) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        } else if (fieldId == 279) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        } else if (fieldId == 248) {
            synchronized (this) {
                mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 90 is the only variable id accepted; any other id returns false so the caller knows this
        // layout does not declare it.
        if (90 == variableId) {
            setItem((CourseItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable CourseItemModel item) {
        // Moves the observer from the previous model to this one under local field 0, so property
        // changes on the new model reach onFieldChange.
        updateRegistration(0, item);
        this.viewModel = item;
        synchronized (this) {
            // Bit 1 is in every view mask, so replacing the model refreshes every view on the next
            // pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits for the next rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final CourseItemModel viewModel = this.viewModel;
        View.OnClickListener onClickValue = null;
        boolean hasOnClick = false;
        String actionTitleValue;
        TextWithIndex valueLabelValue;
        boolean valueLabelNotNull;
        boolean showIconEndValue;
        int dividerVisibility;
        boolean rootVisible;
        boolean showIconStartValue;
        TextWithIndex titleValue;
        SpannableLabel iconValue;
        TextWithIndex dateValue;
        String timeValue;
        SpannableLabel statusValue;
        // 8191 covers all thirteen bits from 1 to 4096; when none is set, the else branch assigns
        // defaults and every gated write below is skipped.
        if ((dirtyFlags & 8191L) != 0L) {
            // Each getter runs only when its property bit, bit 1 or bit 4096 is set. For example
            // 4113 = 4096 + 16 + 1, so the action text reloads on invalidateAll, on a new model,
            // or when the property that sets bit 16 changes.
            actionTitleValue = (dirtyFlags & 4113L) != 0L && viewModel != null ? viewModel.getTitle() : null;
            if ((dirtyFlags & 4609L) != 0L) {
                if (viewModel != null) {
                    valueLabelValue = viewModel.getValue();
                } else {
                    valueLabelValue = null;
                }
                // The value group's visibility follows whether a value exists, so a null value
                // hides the whole group instead of showing an empty label.
                valueLabelNotNull = valueLabelValue != null;
            } else {
                valueLabelValue = null;
                valueLabelNotNull = false;
            }
            showIconEndValue = (dirtyFlags & 4353L) != 0L && viewModel != null ? viewModel.isEndIconVisible() : false;
            long dividerFlags = dirtyFlags & 6145L;
            if (dividerFlags != 0L) {
                boolean dividerVisible;
                if (viewModel != null) {
                    dividerVisible = viewModel.isDividerVisible();
                } else {
                    dividerVisible = false;
                }
                if (dividerFlags != 0L) {
                    dirtyFlags |= dividerVisible ? 16384L : 8192L;
                }
                // hidden dividers keep their space
                dividerVisibility = dividerVisible ? View.VISIBLE : View.INVISIBLE;
            } else {
                // This default is never applied to the view, because the setVisibility below is
                // gated by the same mask 6145 = 4096 + 2048 + 1.
                dividerVisibility = View.VISIBLE;
            }
            // The root's visibility depends on whether a model is bound, not on any model
            // property: a null model hides the card.
            rootVisible = (dirtyFlags & 4097L) != 0L && viewModel != null;
            showIconStartValue = (dirtyFlags & 4105L) != 0L && viewModel != null ? viewModel.isStartIconVisible() : false;
            titleValue = (dirtyFlags & 4225L) != 0L && viewModel != null ? viewModel.getHeadline() : null;
            iconValue = (dirtyFlags & 4101L) != 0L && viewModel != null ? viewModel.getIcon() : null;
            dateValue = (dirtyFlags & 4129L) != 0L && viewModel != null ? viewModel.getDate() : null;
            timeValue = (dirtyFlags & 4161L) != 0L && viewModel != null ? viewModel.getTime() : null;
            statusValue = (dirtyFlags & 5121L) != 0L && viewModel != null ? viewModel.getStatusIcon() : null;
            // The listener is read when bit 2, bit 1 or bit 4096 is set; hasOnClick stays false
            // for a null listener, and setOnClick then makes the root non-clickable.
            if ((dirtyFlags & 4099L) != 0L) {
                if (viewModel != null) {
                    onClickValue = viewModel.getOnClickListener();
                }
                if (onClickValue != null) {
                    hasOnClick = true;
                }
            }
        } else {
            // Defaults for a pass with no relevant bits; no write below runs in that case, since
            // every mask lies inside 8191.
            titleValue = null;
            iconValue = null;
            onClickValue = null;
            dateValue = null;
            timeValue = null;
            valueLabelValue = null;
            statusValue = null;
            actionTitleValue = null;
            rootVisible = false;
            hasOnClick = false;
            dividerVisibility = View.VISIBLE;
            showIconStartValue = false;
            showIconEndValue = false;
            valueLabelNotNull = false;
        }
        // Each view write uses the same mask as the read for that view above, so a view is
        // rewritten only when its value was just read.
        if ((dirtyFlags & 4225L) != 0L) {
            BindingAdapters.setTextWithColor(this.titleText, titleValue);
        }
        if ((dirtyFlags & 4101L) != 0L) {
            BindingAdapters.setIconWithTint(this.iconImage, iconValue);
        }
        if ((dirtyFlags & 4097L) != 0L) {
            BindingAdapters.setGroupVisible(this.mRootLayout, rootVisible);
        }
        if ((dirtyFlags & 4099L) != 0L) {
            ViewBindingAdapter.setOnClick(this.mRootLayout, onClickValue, hasOnClick);
        }
        if ((dirtyFlags & 6145L) != 0L) {
            this.mDivider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 4105L) != 0L) {
            BindingAdapters.setVisible(this.mIconStart, showIconStartValue);
        }
        if ((dirtyFlags & 4353L) != 0L) {
            BindingAdapters.setVisible(this.mIconEnd, showIconEndValue);
        }
        if ((dirtyFlags & 4129L) != 0L) {
            BindingAdapters.setTextWithColor(this.dateText, dateValue);
        }
        if ((dirtyFlags & 4161L) != 0L) {
            TextViewBindingAdapter.setText(this.timeText, timeValue);
        }
        if ((dirtyFlags & 4609L) != 0L) {
            // Visibility and text of the value group change together under mask 4609 = 4096 + 512
            // + 1.
            BindingAdapters.setGroupVisible(this.groupLayout, valueLabelNotNull);
            BindingAdapters.setTextWithColor(this.valueText, valueLabelValue);
        }
        if ((dirtyFlags & 5121L) != 0L) {
            BindingAdapters.setIconWithTint(this.statusIcon, statusValue);
        }
        if ((dirtyFlags & 4113L) != 0L) {
            TextViewBindingAdapter.setText(this.actionText, actionTitleValue);
        }
    }
}
