/*
 * Maps the views of a video tile layout into the superclass fields: the root, a render view, an
 * overlay, a title, a button and a label. No data is bound to them. The dirty flags only record
 * whether the initial pass is pending: invalidateAll sets bit 1, and executeBindings clears it
 * without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView;

import com.dorderio.android.R;

public class VideoTileBinding3 extends VideoRenderBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 5 are found by id, and slot 0 is the root ConstraintLayout passed to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoRenderView, 1);
        sViewsWithIds.put(R.id.videoOverlay, 2);
        sViewsWithIds.put(R.id.videoTitle, 3);
        sViewsWithIds.put(R.id.videoButton, 4);
        sViewsWithIds.put(R.id.videoLabel, 5);
    }

    public VideoTileBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }


    private VideoTileBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to route and always returns false.
        super(bindingComponent, root, 0,
                (TextView) bindings[5],
                (ImageButton) bindings[4],
                (ConstraintLayout) bindings[2],
                (TextView) bindings[3],
                (ConstraintLayout) bindings[0],
                (DefaultVideoRenderView) bindings[1]);
        this.overlayLayout.setTag(null);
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings return false after the first pass; there
            // are no view writes to perform.
            mDirtyFlags = 0;
        }
    }

}
