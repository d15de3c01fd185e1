/*
 * Binds a layout with a list, a refresh wrapper and one image button to an
 * SDPBankAccountsViewModel. No observable is registered, so the only dirty bits come from
 * setViewModel (0x1) and invalidateAll (0x2). executeBindings attaches the button's click listener
 * on a full rebind. A tap calls openDialog on whatever view model is set at that moment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorderio.android.ui.sdp.bankaccounts.SDPBankAccountsViewModel;

import com.dorderio.android.R;
import ui.base.BaseViewModel;
import app.callback.ClickListenerFactory;
import app.callback.ClickListenerFactory.ClickHandler;

public class SdpBankAccountsBindingImpl extends SdpBankAccountsBinding implements ClickHandler {
    private static final IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    private final ConstraintLayout root;

    private final ImageButton button;

    private final View.OnClickListener clickListener;

    /**
     * Bits: 0x1 view model set, 0x2 full rebind; invalidateAll in the constructor replaces the
     * initial -1 with 0x2.
     */
    private long dirtyFlags = -1L;

    public SdpBankAccountsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private SdpBankAccountsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Zero observable slots; slots 0 and 1 are tagged views, and slots 2 to 4 come from
        // viewsWithIds.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.button = (ImageButton) bindings[1];
        this.button.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickListenerFactory(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (299 == variableId) {
            setViewModel((SDPBankAccountsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(final SDPBankAccountsViewModel ViewModel) {
        // Bit 0x1 is not tested in executeBindings; a new model still takes effect because onClick
        // reads this field at click time.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 0x2, so the first pass attaches the listener;
        // a later setViewModel alone leaves 0x1, and 0x1 & 2 is zero.
        if ((2 & dirtyFlags) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg) {
        // Null until setViewModel is called, so a tap before then does nothing.
        final BaseViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.openDialog();
        }
    }

    static {
        // There are no included layouts; three views found by id fill slots 2 to 4.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.frameLayout, 2);
        viewsWithIds.put(R.id.refreshLayout, 3);
        viewsWithIds.put(R.id.recyclerView, 4);
    }
}
