/*
 * Binds a NoAccountViewModel to its layout, forwards that model to an included
 * HubspotButtonBinding, and wires two click listeners. setViewModel sets bit 0x2 and requests a
 * rebind, while invalidateAll sets 0x4 and also invalidates the included binding. executeBindings
 * passes the model to the child when either bit is set, attaches the listeners only on 0x4, and
 * then runs the child's pending bindings. Clicks come back through onClick by source id: 1 from
 * the close button and 2 from the title text.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.onboarding.NoAccountViewModel;
import com.dorderio.android.R;

public class NoAccountBindingImpl extends NoAccountBinding implements app.callback.ClickListenerFactory.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 16 binding slots. Slot 1, contentLayout2, includes
        // view_hubspot_button, whose binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[] {"view_hubspot_button"}, new int[] {4}, new int[] {R.layout.view_hubspot_button});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 15 are views found by id rather than by binding tag.
        sViewsWithIds.put(com.dorderio.android.R.id.content_layout, 5);
        sViewsWithIds.put(com.dorderio.android.R.id.hero_image, 6);
        sViewsWithIds.put(com.dorderio.android.R.id.hint_text, 7);
        sViewsWithIds.put(com.dorderio.android.R.id.subtitle_text, 8);
        sViewsWithIds.put(com.dorderio.android.R.id.scroll_root, 9);
        sViewsWithIds.put(com.dorderio.android.R.id.secondary_text, 10);
        sViewsWithIds.put(com.dorderio.android.R.id.caption_text, 11);
        sViewsWithIds.put(com.dorderio.android.R.id.action_text, 12);
        sViewsWithIds.put(com.dorderio.android.R.id.footer_text, 13);
        sViewsWithIds.put(com.dorderio.android.R.id.link_text, 14);
        sViewsWithIds.put(com.dorderio.android.R.id.help_text, 15);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout2;
    private final HubspotButtonBinding includedHubspot;
    private final ImageButton closeButton;
    // listeners
    private final android.view.View.OnClickListener modelClickListener;
    private final android.view.View.OnClickListener callbackClickListener;

    public NoAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private NoAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 means no local fields are observed, which is why onFieldChange handles no
        // slot.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout2.setTag(null);
        this.includedHubspot = (HubspotButtonBinding) bindings[4];
        // Registers the include as a child, so its rebind requests go through this binding.
        setContainedBinding(this.includedHubspot);
        this.closeButton = (ImageButton) bindings[2];
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        modelClickListener = new app.callback.ClickListenerFactory(this, 2);
        callbackClickListener = new app.callback.ClickListenerFactory(this, 1);
        // Runs after the listeners exist, because the first pass attaches them under bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4 and clears any other bits, so the next pass both forwards the model and
            // attaches the listeners.
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its own views are rebuilt in the same cycle.
        includedHubspot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending update in the included binding counts as pending here, because executeBindings
        // runs it.
        if (includedHubspot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            // Variable 48 is stored by setCallbacks without setting a dirty bit or requesting a
            // rebind; variable 299 goes through setViewModel, which does both.
            setCallbacks((ui.base.BaseViewModel) variable);
        }
        else if (299 == variableId) {
            setViewModel((com.dorderio.android.ui.onboarding.NoAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCallbacks(ui.base.BaseViewModel Callbacks) {
        this.callbacks = Callbacks;
    }

    public void setViewModel(NoAccountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorderio.android.ui.onboarding.NoAccountViewModel viewModel = this.viewModel;
        // 0x6 combines bit 0x2 (view model set) and bit 0x4 (full invalidation); either one
        // forwards the model to the child.
        long viewModelFlags = 0x6L & dirtyFlags;

        // The local is cleared when the model is not needed; it is only read under viewModelFlags
        // != 0.
        if (viewModelFlags == 0 || viewModel == null) {
                viewModel = null;
        }
        // batch finished
        if (viewModelFlags != 0) {
            // A null view model is passed on to the child as null.
            this.includedHubspot.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeButton.setOnClickListener(this.callbackClickListener);
            this.titleText.setOnClickListener(this.modelClickListener);
        }
        // The child's bindings run after it has received the model, so it binds the current value
        // within this same pass.
        ViewDataBinding.executeBindingsOn(includedHubspot);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1, from the close button, calls openDialog on the stored view model; id 2, from the
        // title text, calls proceed. Both are skipped when the model is null.
        if (sourceId == 1) {
            ui.base.BaseViewModel callbacks = this.viewModel;
            if (callbacks != null) {
                callbacks.openDialog();
            }
        }
        else if (sourceId == 2) {
            com.dorderio.android.ui.onboarding.NoAccountViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.proceed();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
