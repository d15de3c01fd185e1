/*
 * Binds the video tile layout: the public constructor maps six views, hands all of them, including
 * the root, to the base binding, and marks the binding dirty. Nothing in the layout is bound to a
 * variable or an observable, so a rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView;
import com.dorderio.android.R;

public class VideoTileBinding extends VideoTileBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the six-slot array that mapBindings fills; slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoTileRenderView, 1);
        sViewsWithIds.put(R.id.videoTileOverlay, 2);
        sViewsWithIds.put(R.id.videoTileTitle, 3);
        sViewsWithIds.put(R.id.videoTileButton, 4);
        sViewsWithIds.put(R.id.videoTileLabel, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    private VideoTileBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // With 0 observable slots, onFieldChange has nothing to handle and always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (ImageButton) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (DefaultVideoRenderView) bindings[1]
        );
        // Clears the tag that mapBindings used to locate this view.
        this.overlayLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Constructor
     *
     * @param bindingComponent The binding component
     * @param root             the root
     */
    public VideoTileBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; executeBindings resets it to 0, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 1;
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
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
