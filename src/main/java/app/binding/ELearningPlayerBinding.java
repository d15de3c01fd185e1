/*
 * Binds the e-learning player layout to an ELearningPlayerViewModel. Construction maps the
 * layout's views into an array and takes the ones it needs by index. It then creates two click
 * listeners and marks everything dirty, so the first executeBindings wires the buttons.
 * setViewModel only sets a flag bit, because the view model is read at click time in onClick.
 * Replacing the view model therefore changes which object receives clicks without re-running the
 * wiring. dirtyFlags is read and written only under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.callback.ClickListenerFactory;
import com.dorderio.android.R;

public class ELearningPlayerBinding extends ELearningPlayerBaseBinding implements ClickListenerFactory.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array. Slots
     * 3, 4 and 5 are where the constructor reads the overlay frame, content frame and web view.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overlay_frame, 3);
        sViewsWithIds.put(R.id.content_frame, 4);
        sViewsWithIds.put(R.id.web_view, 5);
    }

    private final LinearLayout container;
    private final ImageButton backButton;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks the listener wiring. Starting at -1 sets
     * every bit until invalidateAll runs.
     */
    private long dirtyFlags = -1;
    private final View.OnClickListener playClickListener;
    private final View.OnClickListener backClickListener;

    private ELearningPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices into bindings: 0 is the root container, 1 and 2 are the two buttons, and 3 to 5
        // are the id-mapped views from sViewsWithIds.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[4],
                (FrameLayout) bindings[3],
                (WebView) bindings[5],
                (ImageButton) bindings[2]);
        container = (LinearLayout) bindings[0];
        // mapBindings found these views by their tags, and clearing the tags afterwards leaves
        // them free.
        container.setTag(null);
        backButton = (ImageButton) bindings[1];
        backButton.setTag(null);
        fullscreenButton.setTag(null);
        setRootTag(root);
        // These integers are the sourceId that onClick receives, so 2 and 1 select the matching
        // switch cases there.
        backClickListener = new ClickListenerFactory(this, 2);
        playClickListener = new ClickListenerFactory(this, 1);
        invalidateAll();
    }
    public ELearningPlayerBinding(androidx.databinding.DataBindingComponent df, View root) {
        // 6 is the size of the bindings array, one slot for each view index from 0 to 5.
        this(df, root, ViewDataBinding.mapBindings(df, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so no field change is ever
        // reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 is set, not 0x1, because nothing in executeBindings reads the view
            // model.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int v, Object data) {
        boolean vbLocalVal = true;
        // 299 is the binding id of the viewModel variable. Any other id returns false, telling the
        // caller the variable is not part of this layout.
        if (299 == v) {
            setViewModel(((com.dorderio.android.ui.landing.elearning.player.ELearningPlayerViewModel) data));
        }
        else {
            vbLocalVal = false;
        }
        return vbLocalVal;
    }

    public void setViewModel(com.dorderio.android.ui.landing.elearning.player.ELearningPlayerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 299 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. Changes that arrive during binding then set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Runs only on the first pass or after invalidateAll. The back button gets listener 1, and
        // the fullscreen button is hidden and given listener 2.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(this.playClickListener);
            this.fullscreenButton.setVisibility(View.GONE);
            this.fullscreenButton.setOnClickListener(this.backClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        // Both sourceIds end in requestExit on the current view model. With a null view model the
        // click does nothing.
        switch (sourceId) {
            case 2: {
                com.dorderio.android.ui.landing.elearning.player.ELearningPlayerViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.requestExit();
                }
                break;
            }
            case 1: {
                com.dorderio.android.ui.landing.elearning.player.ELearningPlayerViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.requestExit();
                }
                break;
            }
        }
    }

}
