/*
 * Holds a video tile's render view, info layout, info text, action button and status text, all
 * found by id, without binding any variable or observable. Its dirty state is a single bit set by
 * invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.R;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView;

public class VideoRenderBinding extends VideoTileBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 5, and the root at slot 0 is the only other entry in the
        // six-slot array.
        sViewsWithIds.put(R.id.videoRenderView, 1);
        sViewsWithIds.put(R.id.infoLayout, 2);
        sViewsWithIds.put(R.id.infoText, 3);
        sViewsWithIds.put(R.id.actionButton, 4);
        sViewsWithIds.put(R.id.statusText, 5);
    }

    // Changed flags for all binding.
    private long mDirtyFlags = -1;


    public VideoRenderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private VideoRenderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange never requesting a rebind.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (ImageButton) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (DefaultVideoRenderView) bindings[1]
        );

        // detailLayout is the root from slot 0; its binding tag is cleared before setRootTag links
        // the root to this binding.
        detailLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set while storing nothing, so setting a variable changes no
        // view.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the pass's only effect, and it makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
