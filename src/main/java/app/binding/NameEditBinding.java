/*
 * Binds a name-editing form to two view models: three text fields show the name model's first,
 * middle and last names and push edits back through inverse listeners, a save button's enabled
 * state comes from two observable booleans, and an error line is built from an agency name. Every
 * setter or observed change only ORs a bit into dirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose masks they hit. Observables
 * sit in four local slots (0 saving flag, 1 agency name, 2 name model, 3 second loading flag),
 * which onFieldChange dispatches on, and the clear and save clicks come back through onClick as
 * ids 1 and 2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.R;
import app.profile.BaseProfileViewModel;
import profilename.NameViewModel2;
import com.dorderio.android.ui.profile.name.NameViewModel;
import ui.base.BaseViewModel;

public class NameEditBinding extends NameBinding implements app.callback.ClickListenerFactory.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps contentFrame to slot 7 so that mapBindings fills bindings[7] with it even though it has
     * no binding expression; the constructor hands that frame to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentFrame, 7);
    }

    private final ImageButton clearButton;
    private final View.OnClickListener clearClickListener;
    private final AppCompatEditText firstNameField;
    /**
     * Inverse binding for the first name: on every text change it reads the field's current text
     * and writes it into mModel, and it drops the edit while no name model is set.
     */
    private InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(NameEditBinding.this.firstNameField);
            NameViewModel2 nameViewModel2 = NameEditBinding.this.mModel;
            if (nameViewModel2 != null) {
                nameViewModel2.setFirstName(textString);
            }
        }
    };
    private final LinearLayout container;
    private final AppCompatTextView errorText;
    private final AppCompatEditText lastNameField;
    /**
     * Same pattern as the first name listener, writing into setLastName.
     */
    private InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(NameEditBinding.this.lastNameField);
            NameViewModel2 nameViewModel2 = NameEditBinding.this.mModel;
            if (nameViewModel2 != null) {
                nameViewModel2.setLastName(textString);
            }
        }
    };
    private final AppCompatEditText middleNameField;
    /**
     * Same pattern again, writing into setMiddleName.
     */
    private InverseBindingListener middleNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(NameEditBinding.this.middleNameField);
            NameViewModel2 nameViewModel2 = NameEditBinding.this.mModel;
            if (nameViewModel2 != null) {
                nameViewModel2.setMiddleName(textString);
            }
        }
    };
    /**
     * Bit layout: 1 saving flag, 2 agency name, 4 whole name model, 8 second loading flag, 16 view
     * model replaced, 32/64/128 name-model properties 128/178/162, 256 full invalidate. Bits 512
     * and above are only ever set on the local copy inside executeBindings to record which branch
     * was taken.
     */
    private long dirtyFlags;
    private final AppCompatTextView saveButton;
    private final View.OnClickListener saveClickListener;

    public NameEditBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree and collects 8 views into the array the private
        // constructor unpacks by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private NameEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot count 4 matches local field ids 0 to 3 handled in onFieldChange; bindings[7] is
        // the contentFrame from sViewsWithIds.
        super(bindingComponent, view, 4, (FrameLayout) bindings[7]);
        // -1 marks every bit dirty until invalidateAll at the end of the constructor replaces it
        // with 256.
        this.dirtyFlags = -1;
        this.container = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.container.setTag(null);
        this.clearButton = (ImageButton) bindings[1];
        this.clearButton.setTag(null);
        this.firstNameField = (AppCompatEditText) bindings[2];
        this.firstNameField.setTag(null);
        this.middleNameField = (AppCompatEditText) bindings[3];
        this.middleNameField.setTag(null);
        this.lastNameField = (AppCompatEditText) bindings[4];
        this.lastNameField.setTag(null);
        this.saveButton = (AppCompatTextView) bindings[5];
        this.saveButton.setTag(null);
        this.errorText = (AppCompatTextView) bindings[6];
        this.errorText.setTag(null);
        setRootTag(view);
        // Both listeners route into this class's onClick, told apart only by the id passed here.
        this.clearClickListener = new app.callback.ClickListenerFactory(this, 1);
        this.saveClickListener = new app.callback.ClickListenerFactory(this, 2);
        // Runs last so the first executeBindings sees bit 256, attaches the listeners and writes
        // every view.
        invalidateAll();
    }

    /**
     * Slot 0 holds the saving flag; only field id 0 (the boolean's own value) counts, and any
     * other id returns false so no rebind is requested.
     */
    private boolean onChangeLoadingField(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 3 holds the second loading flag; bit 8 lies in mask 281, so a change re-evaluates only
     * the save button.
     */
    private boolean onChangeStateField(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 1 holds the agency name; bit 2 lies in mask 274, so only the error text is recomputed.
     */
    private boolean onChangeTextField(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Id 0 means the whole model changed and sets bit 4, which every name mask includes; ids 128,
     * 178 and 162 each dirty one field (bits 32, 64, 128 feeding masks 292, 324, 388). Unknown ids
     * return false.
     */
    private boolean onChangeViewModel(NameViewModel2 nameViewModel2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 128) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 178) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else if (fieldId != 162) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing leaves 256 as the only bit; every mask below contains
            // 256, so all views refresh.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeLoadingField((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeTextField((ObservableField) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModel((NameViewModel2) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeStateField((ObservableBoolean) object, fieldId);
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Snapshot and clear under the lock so that a change arriving mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NameViewModel2 nameViewModel2 = this.mModel;
        BaseProfileViewModel baseProfileViewModel = this.mViewModel;
        String firstName;
        String middleName;
        String lastName;
        // 484 is 256|128|64|32|4, the union of the three field masks. Example: property 178 alone
        // leaves flags 64, so only middleName is read and only the middle field is written below,
        // since 292 and 388 miss.
        if ((484 & flags) != 0) {
            firstName = ((flags & 292) == 0 || nameViewModel2 == null) ? null : nameViewModel2.getFirstName();
            middleName = ((flags & 324) == 0 || nameViewModel2 == null) ? null : nameViewModel2.getMiddleName();
            lastName = ((flags & 388) == 0 || nameViewModel2 == null) ? null : nameViewModel2.getLastName();
        } else {
            lastName = null;
            firstName = null;
            middleName = null;
        }
        boolean stateValue;
        boolean agencyNameEmpty;
        String agencyName;
        // 283 is the union of the save-button mask 281 and the error-text mask 274.
        if ((283 & flags) != 0) {
            if ((281 & flags) != 0) {
                // Reading and re-registering slot 0 on each pass keeps the observed flag tied to
                // the current view model; a missing model or flag counts as false.
                ObservableBoolean state = baseProfileViewModel != null ? baseProfileViewModel.getSaving() : null;
                updateRegistration(0, state);
                stateValue = state != null ? state.get() : false;
                // Only an active state needs the loading field, so record which branch applies
                if ((281 & flags) != 0) {
                    if (stateValue) {
                        flags |= 1024;
                    } else {
                        flags |= 512;
                    }
                }
            } else {
                stateValue = false;
            }
            if ((274 & flags) != 0) {
                // A null or zero-length name counts as empty; 4096 records empty and 2048
                // non-empty for the message choice below.
                ObservableField agencyNameField = baseProfileViewModel != null ? baseProfileViewModel.getAgencyName() : null;
                updateRegistration(1, agencyNameField);
                agencyName = agencyNameField != null ? (String) agencyNameField.get() : null;
                agencyNameEmpty = agencyName == null || agencyName.length() == 0;
                if ((274 & flags) != 0) {
                    if (agencyNameEmpty) {
                        flags |= 4096;
                    } else {
                        flags |= 2048;
                    }
                }
            } else {
                agencyName = null;
                agencyNameEmpty = false;
            }
        } else {
            agencyName = null;
            agencyNameEmpty = false;
            stateValue = false;
        }
        // Bit 2048 is set only when the agency name is non-empty, so the format receives a real
        // name.
        String errorMessage = (flags & 2048) != 0
                ? this.errorText.getResources().getString(R.string.nameErrorFormat, agencyName)
                : null;
        boolean loadingValue;
        // The second loading flag is read and registered in slot 3 only when saving is true; when
        // saving is false it is neither read nor re-registered on this pass.
        if ((flags & 1024) != 0) {
            ObservableBoolean loading2 = baseProfileViewModel != null ? baseProfileViewModel.getLoading2() : null;
            updateRegistration(3, loading2);
            loadingValue = loading2 != null ? loading2.get() : false;
        } else {
            loadingValue = false;
        }
        // Amounts to saving AND loading2: saving true with loading2 false disables the button, and
        // saving false disables it whatever loading2 holds.
        boolean saveEnabled = (flags & 281) != 0 ? (stateValue ? loadingValue : false) : false;
        if ((flags & 274) != 0) {
            // An empty agency name replaces the formatted message with the default error string.
            if (agencyNameEmpty) {
                errorMessage = this.errorText.getResources().getString(R.string.nameErrorDefault);
            }
        } else {
            // With 274 unmatched the error view is left untouched below, so this null is never
            // written.
            errorMessage = null;
        }
        // Bit 256 is only set by invalidateAll, so listeners are attached once
        if ((flags & 256) != 0) {
            this.clearButton.setOnClickListener(this.clearClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameField, null, null, null, this.firstNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.middleNameField, null, null, null, this.middleNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameField, null, null, null, this.lastNameListener);
            this.saveButton.setOnClickListener(this.saveClickListener);
        }
        // Each field is written only when its own mask matched, leaving unchanged fields alone.
        if ((flags & 292) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameField, firstName);
        }
        if ((flags & 324) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.middleNameField, middleName);
        }
        if ((flags & 388) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameField, lastName);
        }
        if ((flags & 281) != 0) {
            this.saveButton.setEnabled(saveEnabled);
        }
        if ((flags & 274) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, errorMessage);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 90 takes the name model and 299 the view model; any other id returns false to say
        // this binding has no such variable.
        if (90 == variableId) {
            setProfile((NameViewModel2) variable);
        } else if (299 != variableId) {
            return false;
        } else {
            setNameViewModel((NameViewModel) variable);
        }
        return true;
    }

    @Override
    public void setProfile(NameViewModel2 nameViewModel2) {
        // Registers the new model in slot 2 so its later property changes reach onChangeViewModel;
        // bit 4 makes all three name fields re-read.
        updateRegistration(2, nameViewModel2);
        this.mModel = nameViewModel2;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    public void setNameViewModel(NameViewModel nameViewModel) {
        // Bit 16 lies in both 281 and 274, so the next pass reads and registers the saving,
        // agency-name and loading observables from the new model.
        this.mViewModel = nameViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                BaseProfileViewModel baseProfileViewModel = this.mViewModel;
                if (baseProfileViewModel != null) {
                    baseProfileViewModel.save(this.saveButton.getResources().getString(R.string.saveButtonText));
                }
            }
        } else {
            BaseViewModel baseViewModel = this.mViewModel;
            if (baseViewModel != null) {
                baseViewModel.openDialog();
            }
        }
    }
}
