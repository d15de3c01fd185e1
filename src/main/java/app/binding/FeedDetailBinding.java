/*
 * Fills an item layout from an AlroRaItemViewModel: one image loaded from a logo URL, plus four
 * labels for agency name, shift label, shift date-time text and end-date label. The model is
 * observed as local field 0, and onViewModelChanged turns its property ids 23, 75, 25 and 241 into
 * separate dirty bits. executeBindings therefore re-reads and sets only the values those bits
 * affect. setViewModel, whole-model changes and invalidateAll refresh every value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import com.dorderio.android.R;
import app.alrora.AlroRaItemViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FeedDetailBinding
        extends ProfileSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // feedDetailImage is located by id at index 6 of the seven slots.
        FeedDetailBinding.viewsWithIds.put(R.id.feedDetailImage, 6);
    }

    private final ConstraintLayout root;
    /**
     * Bits: 1 model or field id 0, 2 id 23, 4 id 75, 8 id 25, 16 id 241, 32 full invalidation.
     */
    private long dirtyFlags;

    private FeedDetailBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 1, (ImageView) objects[1], (ImageView) objects[6],
                (AppCompatTextView) objects[3],
                (AppCompatTextView) objects[2],
                (AppCompatTextView) objects[4],
                (AppCompatTextView) objects[5]);
        this.dirtyFlags = -1;
        this.firstIcon.setTag(null);
        this.root = (ConstraintLayout) objects[0];
        this.root.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public FeedDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    /**
     * Field id 0 sets bit 1, which is in every mask in executeBindings, so it refreshes all five
     * views; an unrecognised id returns false and requests no rebind.
     */
    private boolean onViewModelChanged(AlroRaItemViewModel detailViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 75) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 241) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 lies in all masks used by executeBindings, so a full pass recomputes all five
            // values.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((AlroRaItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            setViewModel((AlroRaItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AlroRaItemViewModel viewModel) {
        // Registers the new model in slot 0 so its property changes reach onViewModelChanged.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        String agencyWithJobTitle;
        String agencyLogoUrl;
        String agencyName;
        String endDateLabel;
        String shiftDateTimeText;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlroRaItemViewModel viewModel = this.viewModel;
        // Each mask is 32 | 1 plus the bit of the property it depends on: 35 adds 2 (logo URL), 37
        // adds 4 (shift label), 41 adds 8 (agency name), 49 adds 16 (date-time text). 33 adds
        // none, so the end-date label refreshes only on a new model or a full invalidation.
        if ((63 & dirty) != 0) {
            if ((37 & dirty) == 0 || viewModel == null) {
                agencyWithJobTitle = null;
            } else {
                agencyWithJobTitle = viewModel.getShiftLabel();
            }
            if ((35 & dirty) == 0 || viewModel == null) {
                agencyLogoUrl = null;
            } else {
                agencyLogoUrl = viewModel.getAgencyLogoUrl();
            }
            if ((41 & dirty) == 0 || viewModel == null) {
                agencyName = null;
            } else {
                agencyName = viewModel.getAgencyName();
            }
            if ((33 & dirty) == 0 || viewModel == null) {
                endDateLabel = null;
            } else {
                // Formatted with the root view's context.
                endDateLabel = viewModel.getEndDateLabel(getRoot().getContext());
            }
            if ((49 & dirty) == 0 || viewModel == null) {
                shiftDateTimeText = null;
            } else {
                shiftDateTimeText = viewModel.getShiftDateTimeText();
            }
        } else {
            agencyWithJobTitle = null;
            agencyLogoUrl = null;
            agencyName = null;
            endDateLabel = null;
            shiftDateTimeText = null;
        }
        // Example: property 75 fires and dirty = 4; only 37 & 4 is non-zero, so only secondLabel
        // gets the new shift label. The other values stay null here but are never written, because
        // their blocks are skipped.
        if ((35 & dirty) != 0) {
            BindingAdapters.loadImage(this.firstIcon, agencyLogoUrl);
        }
        if ((41 & dirty) != 0) {
            TextViewBindingAdapter.setText(this.firstLabel, agencyName);
        }
        if ((37 & dirty) != 0) {
            TextViewBindingAdapter.setText(this.secondLabel, agencyWithJobTitle);
        }
        if ((dirty & 49) != 0) {
            TextViewBindingAdapter.setText(this.thirdLabel, shiftDateTimeText);
        }
        if ((dirty & 33) != 0) {
            TextViewBindingAdapter.setText(this.fourthLabel, endDateLabel);
        }
    }
}
