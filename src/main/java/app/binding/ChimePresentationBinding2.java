/*
 * Binds a presentation layout to a ChimePresentationViewModel. The model's presentation state
 * decides whether the retry button, title, subtitle and attendee list are shown and what the retry
 * button reads, and a retry-button click asks the model to enter fullscreen. Setters and
 * observable-change callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the lock and refreshes only the views whose masks they
 * hit. The state object is observed through registration slot 0, which executeBindings re-points
 * at the model's current state on each pass, so a rebind must follow setModel before state changes
 * are tracked.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickListenerFactory;
import app.chime.ui.ChimePresentationData;
import com.dorderio.android.R;
import com.dorderio.android.ui.chime.presentation.ChimePresentationViewModel;

public class ChimePresentationBinding2 extends ChimePresentationBinding  implements ClickListenerFactory.ClickHandler{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The presentation container is found by id rather than by a binding tag, and this mapping
        // puts it at index 5 of the bindings array.
        sViewsWithIds.put(R.id.presentationContainer, 5);
    }

    // Retry button click callback
    private final View.OnClickListener mCallback;

    // Root container layout
    private final ConstraintLayout rootLayout2;

    private final Button retryButton;

    // Changed flags for all binding.
    private long mDirtyFlags = -1;


    /**
     * mapBindings walks the inflated root and fills a six-slot array, with tagged views at 0 to 4
     * and the id-mapped container at 5, before the private constructor unpacks it.
     */
    public ChimePresentationBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private ChimePresentationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable registration slots this binding uses; only slot 0, the
        // presentation state, is ever registered.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[3]
        );

        this.rootLayout2 = (ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings read keeps them off the views; setRootTag then links
        // the root back to this binding.
        this.rootLayout2.setTag(null);
        this.retryButton = (Button) bindings[4];
        this.retryButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.attendeesList.setTag(null);

        setRootTag(root);

        // listeners
        mCallback = new ClickListenerFactory(this, 1);
        // Without this the views would keep their inflated state until some model change arrived.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts as -1 (all bits set), so this reports pending work even before
            // invalidateAll narrows the flags to 0x20.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not ORed, and 0x20 alone is enough because every mask in
            // executeBindings includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered only by updateRegistration(0, state) in executeBindings, and any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelState((ChimePresentationData) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a change on the registered state object to a dirty bit: field id 0 (the whole object)
     * sets 0x1, 223 sets 0x4, 132 sets 0x8 and 116 sets 0x10. Returning true asks the base class
     * for a rebind; any other id returns false.
     */
    private boolean onChangeModelState(ChimePresentationData Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 223) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 299 is the only variable id handled here; any other id returns false so callers can tell
        // the variable was not taken.
        if (299 == variableId) {
            setModel((ChimePresentationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(ChimePresentationViewModel Model) {
        // Stores the model but does not register its state object; bit 0x2 makes the next
        // executeBindings call getPresentationState and register the result in slot 0.
        presentationViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes arriving during binding set fresh
            // bits and schedule another pass instead of being lost.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChimePresentationViewModel model = presentationViewModel;
        boolean dataEnabled = false;
        ChimePresentationData state = null;
        String retryLabel = null;
        boolean dataData = false;
        boolean noData = false;
        boolean listVisible = false;
        int meetingEnabledViewVISIBLEViewGONE = 0;

        // Mask 0x3f covers every dirty bit, so the state is re-read and re-registered on any
        // change; a null model registers null, which detaches slot 0.
        if ((0x3fL & flags) != 0) {

            if (model != null) {
                // read state
                state = model.getPresentationState();
            }
            updateRegistration(0, state);


            // Mask 0x33 (state object, model, field 116, full) recomputes isMeetingActive. When it
            // is false the retry button gets the localized retry label; when it is true retryLabel
            // stays null and the button text is cleared.
            if ((flags & 0x33L) != 0) {
                if (state != null) {
                    // read state.enabled
                    dataEnabled = state.isMeetingActive();
                }


                if((flags & 0x33L) != 0) {
                    if(dataEnabled) {
                        flags |= 0x800L;
                    }
                    else {
                        flags |= 0x400L;
                    }
                }
                if (!dataEnabled) {
                    retryLabel = this.retryButton.getResources().getString(R.string.retryLabel);
                }
            }


            // Mask 0x2f (state object, model, fields 223 and 132, full) recomputes
            // hasActiveVideoTile; its negation noData is only needed under the narrower 0x27 used
            // for the button and titles.
            if ((flags & 0x2fL) != 0) {
                if (state != null) {
                    // read state.data
                    dataData = state.hasActiveVideoTile();
                }


                if((flags & 0x2fL) != 0) {
                    if(dataData) {
                        flags |= 0x80L;
                    }
                    else {
                        flags |= 0x40L;
                    }
                }

                if ((flags & 0x27L) != 0) {
                    noData = !dataData;
                }
            }
        }

        // Bit 0x80 is set above only when hasActiveVideoTile is true, so getCollapsed is consulted
        // only then; a null state counts as not collapsed.
        if ((flags & 0x80L) != 0) {
            // read state.meetingEnabled
            listVisible = !(state != null ? state.getCollapsed() : false);
        }

        // The list is VISIBLE only with an active video tile and a state that is not collapsed.
        // For example, tile true and collapsed false gives VISIBLE, while tile false gives GONE
        // whatever collapsed is.
        if ((flags & 0x2fL) != 0) {
            if (!dataData) {
                listVisible = false;
            }

            if((flags & 0x2fL) != 0) {
                if(listVisible) {
                    flags |= 0x200L;
                }
                else {
                    flags |= 0x100L;
                }
            }

            meetingEnabledViewVISIBLEViewGONE = listVisible ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((flags & 0x27L) != 0) {
            // The retry button receives hasActiveVideoTile while title and subtitle receive its
            // negation, so the two sides always get opposite values.
            app.binding2.BindingAdapters.setInvisibleIfFalse(this.retryButton, dataData);
            app.binding2.BindingAdapters.setInvisibleIfFalse(this.titleText, noData);
            app.binding2.BindingAdapters.setInvisibleIfFalse(this.subtitleText, noData);
        }

        if ((flags & 0x20L) != 0) {
            // This is attached only on a full rebind, because mCallback never changes and
            // re-setting it on model changes would add nothing.
            this.retryButton.setOnClickListener(mCallback);
        }

        if ((flags & 0x33L) != 0) {
            TextViewBindingAdapter.setText(this.retryButton, retryLabel);
        }

        if ((flags & 0x2fL) != 0) {
            this.attendeesList.setVisibility(meetingEnabledViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void onClick(int _internalCallbackViewId, android.view.View _internalCallbackView) {
        // Reads the current model at click time, so a click before setModel, or after the model is
        // set to null, is ignored.
        ChimePresentationViewModel vm = this.presentationViewModel;
        if (vm != null) {
            vm.enterFullscreen();
        }
    }
}
