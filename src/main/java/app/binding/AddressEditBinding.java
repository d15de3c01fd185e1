/*
 * Binds the address-edit screen to an AddressEditViewModel and a FormViewModel, and forwards the
 * form model to the included view_edit_address binding. Setters and observable callbacks only OR
 * bits into dirtyFlags under the object lock and request a rebind. executeBindings later snapshots
 * and clears those bits, then updates just the views whose bits are set. The loading, name and
 * save-enabled observables read from the view model are re-registered on local fields 0–2 in each
 * pass, and the address is registered on field 4 when it is set, so their change events come back
 * through onFieldChange into the same flags. Clicks on closeButton and primaryText reach onClick
 * through ClickListenerFactory as ids 1 and 2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.address.AddressEditViewModel;
import app.address.FormViewModel;
import app.callback.ClickListenerFactory;
import com.dorderio.android.R;
import app.profile.BaseProfileViewModel;
import ui.base.BaseViewModel;

public class AddressEditBinding extends AddressFormBinding implements ClickListenerFactory.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final ImageButton closeButton;
    private final LinearLayout buttonsLayout;
    private final AppCompatTextView primaryText;
    private final AppCompatTextView secondaryText;
    private final View.OnClickListener backListener;
    private final View.OnClickListener saveListener;
    /**
     * Bit meanings: 0x1 loading, 0x2 name, 0x4 save-enabled, 0x8 include, 0x10 address, 0x20 view
     * model and 0x40 full invalidate. 0x80/0x100 and 0x200/0x400 are set only in the local copy
     * inside executeBindings, to record which branch a value took.
     */
    private long dirtyFlags;

    static {
        // The size 7 matches the view count that the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // view_edit_address is included inside the view at index 2 (buttonsLayout), and its
        // binding lands at index 5 of the bindings array, which the constructor passes up as
        // addressInclude.
        sIncludes.setIncludes(2, new String[] {"view_edit_address"}, new int[] {5}, new int[] {R.layout.view_edit_address});
        sViewsWithIds = new SparseIntArray();
        // R.id.container has no binding expression, but it is still collected at index 6 so it can
        // become the container field.
        sViewsWithIds.put(R.id.container, 6);
    }

    private AddressEditBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The local field count of 5 gives slots 0–4, matching the cases dispatched in
        // onFieldChange.
        super(bindingComponent, root, 5, (FrameLayout) bindings[6], (FormBaseBinding) bindings[5]);
        // -1 marks everything dirty until invalidateAll at the end of the constructor replaces it
        // with 0x40.
        dirtyFlags = -1;
        setContainedBinding(addressInclude);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each view.
        rootLayout.setTag(null);
        closeButton = (ImageButton) bindings[1];
        closeButton.setTag(null);
        buttonsLayout = (LinearLayout) bindings[2];
        buttonsLayout.setTag(null);
        primaryText = (AppCompatTextView) bindings[3];
        primaryText.setTag(null);
        secondaryText = (AppCompatTextView) bindings[4];
        secondaryText.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the values onClick switches on. Both listeners are built once and
        // attached in executeBindings only on a full invalidate.
        backListener = new ClickListenerFactory(this, 1);
        saveListener = new ClickListenerFactory(this, 2);
        // Must run after every view field is assigned, because it schedules executeBindings, which
        // touches those fields.
        invalidateAll();
    }

    public AddressEditBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root collecting 7 views with the help of sIncludes and sViewsWithIds,
        // and the private constructor then picks them out by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Only a whole-object notification (field id 0) sets 0x10, which re-pushes the form model into
     * the include. Any other id returns false, so no rebind follows.
     */
    private boolean onAddressChanged(FormViewModel Address, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 from the include sets 0x8. No mask tested in executeBindings contains 0x8.
     */
    private boolean onAddressViewChanged(FormBaseBinding AddressView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, which makes executeBindings re-read the name and rebuild secondaryText.
     */
    private boolean onNameChanged(ObservableField<?> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4, which recomputes the visibility of primaryText and secondaryText.
     */
    private boolean onSaveEnabledChanged(ObservableBoolean SaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x1, which recomputes whether primaryText is enabled.
     */
    private boolean onLoadingChanged(ObservableBoolean Loading, int fieldId) {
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
        // Checks this binding's own bits first and then the include, so a pending change in either
        // one reports true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (addressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any earlier bits. 0x40 alone is enough, because every mask in
            // executeBindings except 0x80 contains it.
            dirtyFlags = 0x40L;
        }
        // The include is invalidated too, so its views are redrawn in the same pass.
        addressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 Loading, 1 Name, 2 SaveEnabled and 4
        // address. Slot 3 routes the include binding.
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onNameChanged((ObservableField<?>) object, fieldId);
            case 2:
                return onSaveEnabledChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onAddressViewChanged((FormBaseBinding) object, fieldId);
            case 4:
                return onAddressChanged((FormViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // 299 selects the view model and 90 the address. Any other id returns false, so the caller
        // knows this layout does not declare that variable.
        if (299 == variableId) {
            setViewModel((AddressEditViewModel) variable);
        }
        else if (90 == variableId) {
            setAddress((FormViewModel) variable);
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public final void onClick(int clickId, View view) {
        // clickId 2 comes from saveListener on primaryText and 1 from backListener on closeButton.
        // A null view model makes either click a no-op.
        AddressEditViewModel profileViewModel = null;
        switch (clickId) {
            case 2:
                profileViewModel = this.viewModel;
                if (profileViewModel != null) {
                    // The save label is resolved from primaryText's resources at each click and
                    // handed to the view model.
                    profileViewModel.onSaveClicked(primaryText.getResources()
                                                    .getString(R.string.address_save_label));
                }
                break;
            case 1:
                AddressEditViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onCloseClicked();
                }
                break;
        }
    }
    @Override
    public void setAddress(@Nullable FormViewModel Address) {
        // Registers the address on slot 4 before storing it, so later notifications reach
        // onAddressChanged. Passing null drops the earlier registration.
        updateRegistration(4, Address);
        this.address = Address;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Notifies listeners of variable 90, then requestRebind schedules executeBindings.
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setViewModel(@Nullable AddressEditViewModel ViewModel) {
        // Unlike setAddress, this does not register the view model itself. Its observable fields
        // are registered inside executeBindings once 0x20 is set.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean nameIsEmpty = false;
        ObservableBoolean Loading = null;
        ObservableField<String> Name = null;
        boolean LoadingAndroidDatabindingObservableableGetValue = false;
        String viewModelSaveEnabledPrimaryTextAndroidStringPrimaryTextAddressIsEmpty = null;
        AddressEditViewModel viewModel = this.viewModel;
        ObservableBoolean SaveEnabled = null;
        String viewModelSaveEnabledPrimaryTextAndroidStringPrimaryText = null;
        int LoadingViewVISIBLELoadingViewGONE = 0;
        String viewModelName = null;
        boolean LoadingAndroidDatabindingObservableableGetValue1 = false;
        FormViewModel address = this.address;
        // 0x67 covers full invalidate, view model, save-enabled, name and loading. When only the
        // address changed, all view-model reads are skipped.
        if ((dirtyFlags & 0x67L) != 0) {
            // Loading is re-read when the view model is replaced (0x20), on a full invalidate
            // (0x40), or when Loading itself fired (0x1).
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {

                    Loading = viewModel.getLoading2();
                } else {

                    Loading = null;
                }
                // Re-registering in each pass moves the listener to the current view model's
                // observable. A null Loading leaves the value false, which disables primaryText
                // below.
                updateRegistration(0, Loading);
                if (Loading != null) {
                    LoadingAndroidDatabindingObservableableGetValue1 = Loading.get();
                }

            }


            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    Name = viewModel.getName();
                } else {
                    Name = null;
                }
                updateRegistration(1, Name);


                viewModelName = Name != null ? Name.get() : null;
                // Null and "" both count as empty. For example, a null view model gives a null
                // Name, then a null viewModelName, then the empty-name text.
                nameIsEmpty = viewModelName == null || viewModelName.length() == 0;
                if (nameIsEmpty) {
                    // These branch bits live only in the local copy. 0x80 gates the format call
                    // below, so address_name_format is resolved only for a non-empty name.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }


            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    SaveEnabled = viewModel.getSaveEnabled();
                } else {
                    SaveEnabled = null;
                }
                updateRegistration(2, SaveEnabled);
                // A null SaveEnabled counts as false.
                LoadingAndroidDatabindingObservableableGetValue = SaveEnabled != null ? SaveEnabled.get() : false;
                if ((dirtyFlags & 0x64L) != 0) {
                    if (LoadingAndroidDatabindingObservableableGetValue) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // Despite its name, this value comes from SaveEnabled: true gives VISIBLE and
                // false gives GONE. It is applied to both primaryText and secondaryText.
                LoadingViewVISIBLELoadingViewGONE = LoadingAndroidDatabindingObservableableGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            viewModelSaveEnabledPrimaryTextAndroidStringPrimaryText = secondaryText.getResources().getString(R.string.address_name_format, viewModelName);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // For example, the name "Home" yields address_name_format filled with "Home", while ""
            // yields address_name_empty.
            viewModelSaveEnabledPrimaryTextAndroidStringPrimaryTextAddressIsEmpty = (nameIsEmpty) ?
                    secondaryText.getResources().getString(R.string.address_name_empty) : viewModelSaveEnabledPrimaryTextAndroidStringPrimaryText;
        }
        // 0x50 means the address was set or changed, or a full invalidate happened.
        if ((dirtyFlags & 0x50L) != 0) {
            this.addressInclude.setFormModel(address);
        }
        // The listeners never change, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x40L) != 0) {
            this.closeButton.setOnClickListener(backListener);
                    this.primaryText.setOnClickListener(saveListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Whether primaryText is enabled follows the Loading value read above.
            this.primaryText.setEnabled(LoadingAndroidDatabindingObservableableGetValue1);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.primaryText.setVisibility(LoadingViewVISIBLELoadingViewGONE);
            this.secondaryText.setVisibility(LoadingViewVISIBLELoadingViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, viewModelSaveEnabledPrimaryTextAndroidStringPrimaryTextAddressIsEmpty);
        }
        // Runs the include's pending bindings in this same pass, after setFormModel, so the
        // include sees the new model.
        ViewDataBinding.executeBindingsOn(addressInclude);
    }

}
