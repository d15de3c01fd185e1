/*
 * Binds the preferences screen to a PreferencesViewModel through three ObservableBoolean values. A
 * dirty flag shows or hides a frame, a multiple-agencies flag drives an image and the spinner, and
 * an agency-selection flag switches between a scroll view and the refresh list. Setters and
 * observable callbacks OR bits into dirtyFlags and request a rebind. executeBindings snapshots and
 * clears those bits, re-reads only the observables whose bits are set and updates only the
 * matching views. Tapping the text view calls savePreferences on the view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorderio.android.ui.landing.prefs.PreferencesViewModel;
import com.dorderio.android.ui.widget.CSpinner;

import com.dorderio.android.R;
import app.binding2.BindingAdapters;
import app.callback.ClickListenerFactory;
import app.callback.ClickListenerFactory.ClickHandler;
import app.preferences.PreferencesObservable;

public class PreferencesBindingImpl extends PreferencesBinding implements ClickHandler {
    private static final IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    private final RelativeLayout root;

    private final FrameLayout frameLayout;

    private final View.OnClickListener clickListener;

    private final AppCompatTextView labelView;

    private final ImageView imageView;

    private final ScrollView scrollView;

    private final TextView textView;

    /**
     * Bits: 0x1 dirty flag, 0x2 multiple agencies, 0x4 item state, 0x8 agency selection, 0x10 view
     * model, 0x20 full rebind from invalidateAll.
     */
    private long dirtyFlags = -1L;

    public PreferencesBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private PreferencesBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Eleven slots: 0 to 7 are tagged views and 8 to 10 come from viewsWithIds. Four
        // observable slots are reserved, one per onFieldChange case.
        super(bindingComponent, root, 4, (FrameLayout) bindings[8], (RecyclerView) bindings[10], (CSpinner) bindings[1], (SwipeRefreshLayout) bindings[5], (AppCompatTextView) bindings[9]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.labelView = (AppCompatTextView) bindings[2];
        this.labelView.setTag(null);
        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag(null);
        this.scrollView = (ScrollView) bindings[4];
        this.scrollView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[6];
        this.frameLayout.setTag(null);
        this.textView = (TextView) bindings[7];
        this.textView.setTag(null);
        // The spinner and refresh layout sit in base-class fields but are tagged views too, so
        // their tags are cleared here as well.
        this.spinner.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // One listener serves the single clickable view, the text view wired in executeBindings.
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
            // 32 is bit 0x20, which every mask in executeBindings includes, so the next pass
            // re-reads all three observables and reattaches the click listener.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDirtyFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeHasMultipleAgencies((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeItemState((PreferencesObservable) object, fieldId);
            case 3:
                return onChangeAgencySelectionRequired((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below reacts only to field id 0 and sets its own bit, so the next pass
     * refreshes just the views that depend on that observable.
     */
    private boolean onChangeDirtyFlag(final ObservableBoolean dirtyFlag,
            final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeHasMultipleAgencies(final ObservableBoolean hasMultipleAgencies,
            final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeItemState(final PreferencesObservable itemState, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeAgencySelectionRequired(final ObservableBoolean agencySelectionRequired,
            final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 299 routes to the view model and 90 to the item; any other id returns false.
        if (299 == variableId) {
            setViewModel((PreferencesViewModel) variable);
        }
        else if (90 == variableId) {
            setItem((PreferencesObservable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(final PreferencesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    public void setItem(final PreferencesObservable Item) {
        this.item = Item;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so changes arriving mid-pass set bits for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final PreferencesViewModel viewModel = this.viewModel;
        boolean observableAR;
        int frameLayoutVi;
        boolean agencySelectionRequired;
        boolean multipleAgencies;
        // 59 is 0x3B, the union of the three masks below (49, 50 and 56); when none of those bits
        // is set nothing is read and the defaults are used.
        if ((59 & dirtyFlags) != 0) {
            // 49 is 0x31: dirty flag, view model or full rebind.
            if ((dirtyFlags & 49) != 0) {
                // With no view model there is nothing to register, and the flag reads as false.
                final ObservableBoolean dirtyFlagObservable = viewModel != null ? viewModel.getDirtyFlag() : null;
                updateRegistration(0, dirtyFlagObservable);

                final boolean observableB = dirtyFlagObservable != null ? dirtyFlagObservable.get() : false;
                if ((dirtyFlags & 49) != 0) {
                    if (observableB) {
                        dirtyFlags |= 128;
                    }
                    else {
                        dirtyFlags |= 64;
                    }
                }

                // Example: a true dirty flag gives View.VISIBLE; a false or missing one gives
                // View.GONE, which is applied to the frame in slot 6.
                frameLayoutVi = observableB ? View.VISIBLE : View.GONE;
            } else {
                // These defaults are never written to a view, because each update below checks the
                // same mask that guarded its read.
                frameLayoutVi = 0;
            }
            // 50 is 0x32: multiple agencies, view model or full rebind.
            if ((dirtyFlags & 50) != 0) {
                final ObservableBoolean multipleAgenciesObservable = viewModel != null
                        ? viewModel.getHasMultipleAgencies() : null;
                updateRegistration(1, multipleAgenciesObservable);

                multipleAgencies = multipleAgenciesObservable != null ? multipleAgenciesObservable.get() : false;
            } else {
                multipleAgencies = false;
            }
            // 56 is 0x38: agency selection, view model or full rebind; observableAR holds the
            // negation used for the refresh layout.
            if ((dirtyFlags & 56) != 0) {
                final ObservableBoolean agencySelectionObservable = viewModel != null
                        ? viewModel.getAgencySelectionRequired() : null;
                updateRegistration(3, agencySelectionObservable);

                agencySelectionRequired = agencySelectionObservable != null
                        ? agencySelectionObservable.get() : false;
                observableAR = !agencySelectionRequired;
            } else {
                agencySelectionRequired = false;
                observableAR = false;
            }
        } else {
            multipleAgencies = false;
            frameLayoutVi = 0;
            agencySelectionRequired = false;
            observableAR = false;
        }
        // Example: an agency-selection change sets 0x8. That passes 59 and 56 but not 49 or 50, so
        // only the label, scroll view and refresh layout update.
        if ((56 & dirtyFlags) != 0) {
            BindingAdapters.setVisible(this.labelView, agencySelectionRequired);
            // The scroll view gets the flag and the refresh layout gets its negation.
            BindingAdapters.setShown(this.scrollView, agencySelectionRequired);
            BindingAdapters.setShown(this.refreshLayout, observableAR);
        }
        if ((50 & dirtyFlags) != 0) {
            BindingAdapters.setVisible(this.imageView, multipleAgencies);
            BindingAdapters.setShown(this.spinner, multipleAgencies);
        }
        if ((49 & dirtyFlags) != 0) {
            this.frameLayout.setVisibility(frameLayoutVi);
        }
        // Only a full rebind attaches the listener, so it is set on the pass after each
        // invalidateAll.
        if ((32 & dirtyFlags) != 0) {
            this.textView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg) {
        // Read at click time, so a tap before a view model is set does nothing.
        final PreferencesViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.savePreferences();
        }
    }

    static {
        // There are no included layouts; the bottom bar, title and list are found by id into slots
        // 8 to 10.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bottomBar, 8);
        viewsWithIds.put(R.id.titleView, 9);
        viewsWithIds.put(R.id.preferencesList, 10);
    }
}
