/*
 * Binds an ELearningViewModel to a screen where four views show observable fields of the model,
 * while the gauge, tabs, refresh layout, list and some texts are only mapped by id for the
 * superclass. Each observable has its own local field slot (0 to 3) and dirty bit (1, 2, 4 or 8).
 * setViewModel sets bit 16 and invalidateAll sets bit 32. executeBindings reads each relevant
 * observable from the current model, re-registers it in its slot so changes to that object are
 * heard, and writes the matching view. setViewModel does not register anything itself; listening
 * is set up only by the next binding pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorderio.android.ui.landing.elearning.ELearningViewModel;
import com.dorderio.android.ui.widget.CustomGauge;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;
import com.dorderio.android.R;

public class ELearningBinding2 extends ELearningBinding {

    @Nullable
    private static final IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // Assigns slots 5 to 11 to views that carry ids but no binding expression, so mapBindings
        // can find them; slots 0 to 4 hold the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eLearningSummary, 5);
        sViewsWithIds.put(R.id.eLearningProgressLabel, 6);
        sViewsWithIds.put(R.id.eLearningGauge, 7);
        sViewsWithIds.put(R.id.eLearningGaugeCaption, 8);
        sViewsWithIds.put(R.id.eLearningTabs, 9);
        sViewsWithIds.put(R.id.eLearningRefresh, 10);
        sViewsWithIds.put(R.id.eLearningList, 11);
    }

    @NonNull
    private final LinearLayout mRootLayout;

    @NonNull
    private final ConstraintLayout mContentLayout;

    public ELearningBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds));
    }


    private ELearningBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching slots 0 to 3 passed to
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 4,
                (CustomGauge) bindings[7],
                (RecyclerView) bindings[11],
                (SwipeRefreshLayout) bindings[10],
                (TabLayout) bindings[9],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContentLayout = (ConstraintLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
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
            // 32 lies above the field bits and the model bit 16, and every view mask (49, 50, 52,
            // 56) includes it, so the first pass reads every observable and writes every view.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 progress text, 1 ongoing-shift flag,
        // 2 remaining count, 3 completed count.
        switch (localFieldId) {
            case 0:
                return onChangeHeading((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeIsEmpty((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsEmpty(ObservableBoolean viewModelIsEmpty, int fieldId) {
        // Observable fields report a value change with field id 0; any other id is ignored and
        // does not trigger a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> viewModelCompletedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeading(ObservableField<String> viewModelProgressText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> viewModelRemainingCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (299 == variableId) {
            setViewModel((ELearningViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 16 is in every view mask, so a new model causes all four values to be reread and
     * re-registered on the next pass.
     */
    public void setViewModel(@Nullable ELearningViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String heading = null;
        boolean gone = false;
        String subtitle = null;
        String title = null;
        final ELearningViewModel viewModel = this.viewModel;
        // 63 covers bits 1 through 32, so a pass with no relevant bits skips all reads.
        if ((dirtyFlags & 63L) != 0L) {
            // 49 = 32 + 16 + 1: the progress text is reread on invalidateAll, on a new model, or
            // when that field reports a change.
            if ((dirtyFlags & 49L) != 0L) {
                ObservableField<String> progressText = null;
                if (viewModel != null) {
                    progressText = viewModel.getProgressText();
                }
                // Registering even a null field keeps slot 0 in step with the current model,
                // replacing any observer on an earlier model's field.
                updateRegistration(0, progressText);
                if (progressText != null) {
                    heading = progressText.get();
                }
            }
            if ((dirtyFlags & 50L) != 0L) {
                ObservableBoolean hasOngoingShift = null;
                if (viewModel != null) {
                    hasOngoingShift = viewModel.getHasOngoingShift();
                }
                updateRegistration(1, hasOngoingShift);
                // The value passed to setGroupVisible is the negation of the ongoing-shift flag;
                // with a null model or a null flag it is true.
                final boolean isEmpty = hasOngoingShift != null ? hasOngoingShift.get() : false;
                gone = !isEmpty;
            }
            if ((dirtyFlags & 52L) != 0L) {
                ObservableField<String> remainingCount = null;
                if (viewModel != null) {
                    remainingCount = viewModel.getRemainingCount();
                }
                updateRegistration(2, remainingCount);
                if (remainingCount != null) {
                    subtitle = remainingCount.get();
                }
            }
            if ((dirtyFlags & 56L) != 0L) {
                ObservableField<String> completedCount = null;
                if (viewModel != null) {
                    completedCount = viewModel.getCompletedCount();
                }
                updateRegistration(3, completedCount);
                if (completedCount != null) {
                    title = completedCount.get();
                }
            }
        }
        // Each write is gated by the same mask as its read, so the content group changes only when
        // its flag or the model changed.
        if ((dirtyFlags & 50L) != 0L) {
            BindingAdapters.setGroupVisible(this.mContentLayout, gone);
        }
        if ((dirtyFlags & 56L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, title);
        }
        if ((dirtyFlags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, heading);
        }
        if ((dirtyFlags & 52L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, subtitle);
        }
    }

}
