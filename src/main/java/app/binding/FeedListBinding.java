/*
 * Binds a list screen whose root linear layout holds a recycler view, and keeps a feed model for
 * the superclass as mAdapterModel. The recycler view is the only id-mapped view, slot 1 of two,
 * and is passed to the superclass. executeBindings writes nothing to any view; it only clears the
 * pending bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderio.android.R;
import com.dorderio.android.ui.landing.feed.FeedViewModel;

public class FeedListBinding extends RecyclerListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * 0x1 marks a feed model event and 0x2 a full invalidate; executeBindings simply clears both.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    private FeedListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @Nullable final Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public FeedListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, FeedListBinding.sIncludes, FeedListBinding.sViewsWithIds));
    }

    /**
     * Only field id 0, the all-properties event, dirties the binding; every other id returns
     * false.
     */
    private boolean onChangeFeed(@Nullable final FeedViewModel vm, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return localFieldId == 0 && this.onChangeFeed((FeedViewModel) object, fieldId);
    }

    /**
     * Variable id 90 is routed to setFeed; any other id returns false.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            this.setFeed((FeedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Only stores the model; no rebind is requested
    public void setFeed(@Nullable final FeedViewModel feed) {
        this.mAdapterModel = feed;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings report false after each pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // There are no included layouts; recycler_view maps to slot 1, matching the cast in the
        // private constructor.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.recycler_view, 1);
    }
}
