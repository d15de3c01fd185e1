/*
 * Binds an ItemViewModel to a layout holding a button, a frame and a list, with one behavior:
 * tapping the button calls openDialog on the current model. The click listener is created once in
 * the constructor and attached only on a pass that sees bit 2, which invalidateAll sets. The
 * listener reads the viewModel field at click time, so a later setViewModel changes the click
 * target without reattaching anything. No observables are registered, so model property changes
 * never cause a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickListenerFactory;
import com.dorderio.android.R;
import ui.base.BaseViewModel;
import ui.item.ItemViewModel;

public class ItemActionBinding extends FrameRecyclerBinding implements ClickListenerFactory.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The frame and the list get slots 2 and 3 by id only; slot 1, the button, is found
        // through its binding tag.
        sViewsWithIds.put(R.id.actionFrame, 2);
        sViewsWithIds.put(R.id.actionList, 3);
    }

    @NonNull
    private final LinearLayout mRootLayout;

    @NonNull
    private final ImageButton button;

    private final View.OnClickListener mClickListener;

    public ItemActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }


    private ItemActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[2],
                (RecyclerView) bindings[3]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.button = (ImageButton) bindings[1];
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ClickListenerFactory(this, 1);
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
            // Bit 2 is the only bit executeBindings tests, so the listener is attached through
            // invalidateAll, not through setViewModel's bit 1.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (299 == variableId) {
            setViewModel((ItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is not tested in executeBindings; the click handler picks up the new model by
            // reading the field when the button is tapped.
            mDirtyFlags |= 1L;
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
        if ((dirtyFlags & 2L) != 0L) {
            this.button.setOnClickListener(this.mClickListener);
        }
    }

    @Override
    public final void onClick(int ignored, View view) {
        // Reading the field once into a local keeps the null check and the call on the same model;
        // with no model, a tap does nothing.
        BaseViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.openDialog();
        }
    }

}
