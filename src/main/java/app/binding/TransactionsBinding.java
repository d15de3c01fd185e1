/*
 * Binds a list header whose one bound view, moreInfo, shows text built by a view model.
 * setViewModel stores the model, sets bit 0x1 and requests a rebind. executeBindings then asks the
 * model to build a Spannable with the root view's context and writes it into moreInfo. Nothing is
 * observed, so the text is rebuilt only when a view model is set again or all bindings are
 * invalidated.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TransactionsBinding extends ListHeaderSdpTransactionsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
    null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public TransactionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout at 0 and moreInfo at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TransactionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // super assigns moreInfo from bindings[1]. Only its tag is cleared here.
        this.moreInfo.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Here variable id 90 is the view model, whereas the other bindings in this package use
        // 299 for it.
        if (90 == variableId) {
            setViewModel((com.dorderio.android.ui.sdp.overview.transactions.SDPTransactionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.dorderio.android.ui.sdp.overview.transactions.SDPTransactionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorderio.android.ui.sdp.overview.transactions.SDPTransactionsViewModel ViewModel = mViewModel;
        // Stays null when no view model is set, so the text is cleared in that case.
        android.text.Spannable headerText = null;

        // 0x1 is a newly set view model and 0x2 a full invalidation; either one rebuilds and
        // rewrites the header text.
        if ((dirtyFlags & 0x3L) != 0) {

            if (ViewModel != null) {
                headerText = ViewModel.buildHeaderText(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreInfo, headerText);
        }
    }
}
