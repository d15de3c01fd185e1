/*
 * Binds one DetailViewModel to five text views of a card and refreshes each text only when its own
 * change bit is dirty. Changes arrive through setViewModel or through property callbacks that
 * onFieldChange hands to onChangeViewModel. Each of these sets a bit in mDirtyFlags and leads to a
 * rebind. executeBindings then snapshots and clears the flags, calls only the getters whose mask
 * overlaps the snapshot, and writes the results into the labels. Bit 0x1 marks a new or wholly
 * changed model, 0x40 a full invalidate, and bits 0x2 to 0x20 one property callback id each.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import detail.DetailViewModel;
import app.di.ResourceIdsGroupC;

public class CardItemBinding extends DetailBinding {

    /**
     * There are no included layouts, so mapBindings only resolves views by tag and by the id table
     * below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 11 of the 12-entry bindings array are filled by looking up these view ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIdsGroupC.iconImage, 6);
        sViewsWithIds.put(ResourceIdsGroupC.secondSeparator, 7);
        sViewsWithIds.put(ResourceIdsGroupC.sixthLabel, 8);
        sViewsWithIds.put(ResourceIdsGroupC.firstSeparator, 9);
        sViewsWithIds.put(ResourceIdsGroupC.secondLabel, 10);
        sViewsWithIds.put(ResourceIdsGroupC.eighthLabel, 11);
    }

    private final CardView cardView;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x40, which
     * every mask in executeBindings contains.
     */
    private long mDirtyFlags = -1L;

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the views by slot. The private
        // constructor casts them by position, so these slot numbers must agree with the ones cast
        // there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[1]
                , (View) bindings[9]
                , (View) bindings[7]
        );
        cardView = (CardView) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        cardView.setTag(null);
        firstLabel.setTag(null);
        thirdLabel.setTag(null);
        fourthLabel.setTag(null);
        sixthLabel.setTag(null);
        eighthLabel.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass fills all five labels.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the full-invalidate bit 0x40 on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone already reaches every update branch.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable this binding registers: the view model passed to
        // setViewModel.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DetailViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(DetailViewModel ViewModel, int fieldId) {
        // Field id 0 sets bit 0x1, the same bit as a new model, so all five texts are read again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 284) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 287) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 198) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 70) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 268) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown ids return false, which reports that nothing here depends on them.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 90 is the only variable id this binding accepts; any other id returns false and is
        // ignored.
        if (90 == variableId) {
            setViewModel((DetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(DetailViewModel ViewModel) {
        // Registers the new model at local field 0 in place of any previous one, so its later
        // property callbacks arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        // Schedules executeBindings instead of running it at once, so several changes made in a
        // row are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // viewModel.description
        java.lang.String viewModelDescription = null;
        // viewModel
        DetailViewModel viewModel = this.viewModel;
        // viewModel.label
        java.lang.String viewModelLabel = null;
        // viewModel.title
        java.lang.String viewModelTitle = null;
        // viewModel.value
        java.lang.String viewModelValue = null;
        // viewModel.hint
        java.lang.String viewModelHint = null;


        // 0x7f covers all seven bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is the model bit 0x1 plus the invalidate bit 0x40 plus one property bit.
            // For example, 0x43 = 0x40|0x2|0x1, so the title is read only when the model, a full
            // invalidate or property bit 0x2 is dirty.
            if ((dirtyFlags & 0x43L) != 0) {

                // With a null model the value stays null, and the matching label is then set to
                // null text below.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }
            }
        }

        // Each write uses the same mask as its read, so a label whose bit is clear keeps its text.
        // A snapshot of 0x10, for example, rewrites only firstLabel.
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.firstLabel, viewModelLabel);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.thirdLabel, viewModelDescription);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.fourthLabel, viewModelValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.sixthLabel, viewModelHint);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.eighthLabel, viewModelTitle);
        }
    }
}
