/*
 * Concrete binding for the SMC link layout. It creates two click listeners with source ids 1 and 2
 * and attaches them to the content row and the arrow on a full rebind. onClick dispatches by
 * source id to the current view model: id 1 calls dismiss and id 2 calls openSmcApp. setViewModel
 * only stores the model, and no view value is read from it, so a new model needs no view updates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.smc.SMCLinkViewModel;

import app.callback.ClickListenerFactory;
import com.dorderio.android.R;

public class SmcLinkFragmentBinding extends SmcLinkBinding implements ClickListenerFactory.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout container;
    private final LinearLayout contentView;
    private final View.OnClickListener secondaryClickListener;
    private final View.OnClickListener primaryClickListener;
    private long mDirtyFlags;

    public SmcLinkFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the container, content row and arrow come from layout tags (0 to 2), and the
        // icon, description and title come from the id table (3 to 5).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SmcLinkFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so nothing is observed and onFieldChange returns false.
        super(bindingComponent, root, 0, (ImageView)bindings[3], (ImageView)bindings[2], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[4]);
        this.mDirtyFlags = -1L;
        this.container = (ConstraintLayout)bindings[0];
        this.container.setTag(null);
        this.contentView = (LinearLayout)bindings[1];
        this.contentView.setTag(null);
        this.arrowView.setTag(null);
        this.setRootTag(root);
        // Source id 2 belongs to the arrow's listener and 1 to the content row's listener; onClick
        // tells them apart by this id.
        this.secondaryClickListener = new ClickListenerFactory(this, 2);
        this.primaryClickListener = new ClickListenerFactory(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit, and bit 1 marks a new view model.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean bl;
        done : {
            other : {
                // Only this variable id is applied. Any other id returns false.
                if (299 != variableId) break other;
                this.setViewModel((SMCLinkViewModel)object);
                bl = true;
                break done;
            }
            bl = false;
        }
        return bl;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Ids other than 1 and 2 do nothing. Each branch reads viewModel at click time, so a null
        // model turns the tap into a no-op.
        if (sourceId != 1) {
            if (sourceId == 2) {
                SMCLinkViewModel smcLinkViewModel = this.viewModel;
                if (smcLinkViewModel != null) {
                    smcLinkViewModel.openSmcApp();
                }
            }
        } else {
            SMCLinkViewModel smcLinkViewModel = this.viewModel;
            if (smcLinkViewModel != null) {
                smcLinkViewModel.dismiss();
            }
        }
    }

    public void setViewModel(SMCLinkViewModel sMCLinkViewModel) {
        this.viewModel = sMCLinkViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock the setter uses, so a bit set in the meantime is
            // kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Listeners are attached only on a full rebind. Bit 1 alone changes no view.
        if ((2L & dirtyFlags) != 0L) {
            this.contentView.setOnClickListener(this.primaryClickListener);
            this.arrowView.setOnClickListener(this.secondaryClickListener);
        }
    }

    static {
        sIncludes = null;
        // The icon, description and title carry ids rather than binding tags, so they are mapped
        // by id into slots 3 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smcLinkIcon, 3);
        sViewsWithIds.put(R.id.smcLinkDescription, 4);
        sViewsWithIds.put(R.id.smcLinkTitle, 5);
    }
}
