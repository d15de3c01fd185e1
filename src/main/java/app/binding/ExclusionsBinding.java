/*
 * Binds the exclusions screen to an ExclusionsViewModel. It shows a last-updated title and message
 * and switches between two view groups depending on whether the list is empty. It observes two
 * fields of the view model: a String observable for the update time in slot 0 and an
 * ObservableBoolean for emptiness in slot 1. When either field fires, onFieldChange sets a dirty
 * bit and a rebind follows. executeBindings re-reads only the parts whose bits are set and
 * re-registers the observables, so a new view model moves the observers onto its own fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderio.android.ui.profile.compliance.exclusions.ExclusionsViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.base.BaseViewModel;
import app.callback.ClickListenerFactory;
import com.dorderio.android.R;
import app.binding2.BindingAdapters;

public class ExclusionsBinding extends ExclusionsBaseBinding implements ClickListenerFactory.ClickHandler {

    // Includes
    // --------------------------------------------------------------------------
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 and 7 of the bindings array hold the list container and RecyclerView, which have ids
     * but no expressions.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_container, 6);
        sViewsWithIds.put(R.id.exclusion_list, 7);
    }

    private final LinearLayout container;
    private final ImageButton closeButton;
    private final LinearLayout contentLayout;
    private final AppCompatTextView titleText;
    private final ScrollView scrollView;
    private final AppCompatTextView messageText;

    /**
     * Bits: 0x1 means the update time changed, 0x2 emptiness changed, 0x4 a new view model, and
     * 0x8 full invalidation with listener wiring. Starting at -1 sets every bit before the first
     * invalidateAll.
     */
    private long dirtyFlags = -1;
    private final View.OnClickListener clickListener;

    private ExclusionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, matching the two registration slots used in
        // executeBindings.
        super(bindingComponent, root, 2,
                (FrameLayout) bindings[6],
                (RecyclerView) bindings[7]);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        closeButton = (ImageButton) bindings[1];
        closeButton.setTag(null);
        contentLayout = (LinearLayout) bindings[2];
        contentLayout.setTag(null);
        titleText = (AppCompatTextView) bindings[3];
        titleText.setTag(null);
        scrollView = (ScrollView) bindings[4];
        scrollView.setTag(null);
        messageText = (AppCompatTextView) bindings[5];
        messageText.setTag(null);
        setRootTag(root);
        clickListener = new ClickListenerFactory(this, 1);
        invalidateAll();
    }

    public ExclusionsBinding(androidx.databinding.DataBindingComponent df, View root) {
        // 8 slots: indices 0 to 5 for views with expressions and 6 to 7 from sViewsWithIds.
        this(df, root, ViewDataBinding.mapBindings(df, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the update-time field and 1
        // for the emptiness flag.
        switch (localFieldId) {
            case 0:
                return onStringObservableChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onObservableChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onObservableChanged(ObservableBoolean observable, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField and ObservableBoolean
        // send on set, so any value change marks the bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onStringObservableChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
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
            // Sets only 0x8. Both masks in executeBindings (0xd and 0xe) include 0x8, so both
            // derived values are recomputed and the close listener is attached.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int v, Object data) {
        boolean vbLocalVal = true;
        if (299 == v) {
            setViewModel(((ExclusionsViewModel) data));
        }
        else {
            vbLocalVal = false;
        }
        return vbLocalVal;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        // sourceId is ignored because only one listener exists. The view model is reached through
        // its BaseViewModel type.
        BaseViewModel vm = viewModel;
        if (vm != null) {
            vm.openDialog();
        }
    }

    /**
     * Registers no observables itself. The registrations move to the new view model's fields when
     * executeBindings handles bit 0x4.
     */
    public void setViewModel(ExclusionsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ExclusionsViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelIsEmpty = null;
        String titleTitleUpdatedAt = null;
        String titleString = null;
        String messageString = null;
        boolean viewModelIsEmptyGet = false;
        boolean viewModelIsEmptyNot = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8. The update-time text is recomputed when that field fires,
            // when the view model changes, or on full invalidation, but not when only emptiness
            // changed (0x2).
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelUpdatedAt = null;
                if (viewModel != null) {
                    viewModelUpdatedAt = viewModel.getLastUpdated();
                }
                // Also called with null, so a previous view model's field stops being observed.
                updateRegistration(0, viewModelUpdatedAt);

                if (viewModelUpdatedAt != null) {
                    titleTitleUpdatedAt = viewModelUpdatedAt.get();
                }

                // With a null view model or null field, titleTitleUpdatedAt stays null and is
                // passed as the format argument. The strings are still built, and the null is also
                // what setVisibleIfNotNull receives below.
                titleString = this.titleText.getResources().getString(R.string.updated_at_format, titleTitleUpdatedAt);
                messageString = this.messageText.getResources().getString(R.string.updated_at_format, titleTitleUpdatedAt);
            }
            // 0xe is 0x2 | 0x4 | 0x8, so emptiness is re-read on its own change, on a new view
            // model, or on full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelIsEmpty = viewModel.getIsEmpty();
                }
                updateRegistration(1, viewModelIsEmpty);

                if (viewModelIsEmpty != null) {
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }
                // The two groups get opposite flags: isEmpty true gives contentLayout true and
                // scrollView false. A missing view model or field counts as not empty.
                viewModelIsEmptyNot = !viewModelIsEmptyGet;
            }
        }
        // Attaches the close listener only on full invalidation, because the listener object never
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.closeButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setGroupVisible(this.contentLayout, viewModelIsEmptyGet);
            BindingAdapters.setGroupVisible(this.scrollView, viewModelIsEmptyNot);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleString);
            BindingAdapters.setVisibleIfNotNull(this.titleText, titleTitleUpdatedAt);
            TextViewBindingAdapter.setText(this.messageText, messageString);
            BindingAdapters.setVisibleIfNotNull(this.messageText, titleTitleUpdatedAt);
        }
    }

}
