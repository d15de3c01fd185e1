/*
 * Binds a contact edit form: four inputs show the name, email, phone and address of a
 * ContactFormData, and text typed into them is written back through inverse listeners. Setters and
 * change callbacks only record stale parts as bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes just the views
 * they cover. The save button's enabled state comes from two ObservableBoolean values on the view
 * model, and the clear and save clicks reach the view model through one onClick keyed by source
 * id.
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
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListenerFactory;
import com.dorderio.android.R;
import app.profile.contact.ContactFormData;
import app.profile.contact.ProfileEmergencyContactViewModel;

public class EditFormBindingImpl extends EditFormBinding implements ClickListenerFactory.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps views that have an id but no binding expression to their slot in the bindings array; the
   * form container lands in slot 7, which the constructor passes to the parent as frameLayout.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.formContainer, 7);
  }

  private final LinearLayout rootLayout;

  private final ImageButton clearButton;

  private final AppCompatEditText nameInput;

  private final AppCompatEditText emailInput;

  private final AppCompatEditText phoneInput;

  private final AppCompatEditText addressInput;

  private final AppCompatTextView saveButton;

  private final android.view.View.OnClickListener clearClickListener;

  private final android.view.View.OnClickListener saveClickListener;

  /**
   * Pending-work bits: 0x1 form-valid flag changed, 0x2 form data replaced or wholly changed, 0x4
   * loading flag changed, 0x8 view model replaced, 0x10 to 0x80 one form field each, 0x100 full
   * rebind. 0x200 and 0x400 are set only inside executeBindings, to record which branch the
   * form-valid value took. The value starts at -1 (all bits) until invalidateAll narrows it to
   * 0x100.
   */
  private long dirtyFlags = -1L;

  public EditFormBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Maps the inflated hierarchy into an 8-slot array (slots 0 to 6 for the bound views, slot 7
    // from sViewsWithIds), then delegates to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private EditFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observable slots: 0 for the form-valid flag, 1 for the form data and
    // 2 for the loading flag, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (FrameLayout) bindings[7]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.clearButton = (ImageButton) bindings[1];
    this.clearButton.setTag(null);
    this.nameInput = (AppCompatEditText) bindings[2];
    this.nameInput.setTag(null);
    this.emailInput = (AppCompatEditText) bindings[3];
    this.emailInput.setTag(null);
    this.phoneInput = (AppCompatEditText) bindings[4];
    this.phoneInput.setTag(null);
    this.addressInput = (AppCompatEditText) bindings[5];
    this.addressInput.setTag(null);
    this.saveButton = (AppCompatTextView) bindings[6];
    this.saveButton.setTag(null);
    setRootTag(root);
    // listeners
    this.clearClickListener = new ClickListenerFactory(this, 1);
    this.saveClickListener = new ClickListenerFactory(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x100 is in every mask tested in executeBindings except the
        // 0x400 check, and it reaches that check through the form-valid branch, so this one bit
        // refreshes every view.
        dirtyFlags = 0x100L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Dispatches by variable id; an unknown id returns false, so the caller can tell the variable
    // was not applied.
    if (90 == variableId) {
        setFormData((ContactFormData) variable);
    }
    else if (299 == variableId) {
        setFormState((ProfileEmergencyContactViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFormData(ContactFormData FormData) {
    // Registers the new form data in slot 1 before storing it, so its property notifications reach
    // onFieldChange; the object previously in that slot stops being observed.
    updateRegistration(1, FormData);
    this.formData = FormData;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }
  /**
   * Unlike setFormData, this does not register the view model itself. Only its two
   * ObservableBoolean fields are registered, inside executeBindings, once 0x8 marks them stale.
   */
  public void setFormState(ProfileEmergencyContactViewModel FormState) {
    this.formState = FormState;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(299);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFormFlag((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeFormData((ContactFormData) object, fieldId);
      case 2 :
        return onChangeFormState((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFormFlag(ObservableBoolean FormFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFormData(ContactFormData FormData, int fieldId) {
    // Field id 0 means the whole object changed and sets 0x2, which every text mask contains. Each
    // specific id sets a bit found in exactly one text mask; for example, 181 sets 0x10, which
    // only the name mask 0x112 holds, so only nameInput is refreshed.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 181) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 218) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 203) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 226) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFormState(ObservableBoolean FormState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the bits inside the lock means a change arriving during this pass sets
    // fresh bits for a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ContactFormData formData = this.formData;
    ProfileEmergencyContactViewModel formState = this.formState;
    java.lang.String formDataName = null;
    java.lang.String formDataEmail = null;
    java.lang.String formDataPhone = null;
    java.lang.String formDataAddress = null;
    boolean formFlagGet = false;
    boolean formStateLoadingGet = false;
    boolean saveEnabled = false;

    // Each getter runs only when its own bit, 0x2 or 0x100 is set. A null formData leaves the
    // value null, and that null is what setText receives.
    if ((dirtyFlags & 0x1f2L) != 0) {
        if ((dirtyFlags & 0x182L) != 0 && formData != null) {
            formDataAddress = formData.getAddress();
        }
        if ((dirtyFlags & 0x142L) != 0 && formData != null) {
            formDataPhone = formData.getPhone();
        }
        if ((dirtyFlags & 0x112L) != 0 && formData != null) {
            formDataName = formData.getName();
        }
        if ((dirtyFlags & 0x122L) != 0 && formData != null) {
            formDataEmail = formData.getEmail();
        }
    }
    // Runs when there is a new view model (0x8), a changed form-valid flag (0x1), a changed
    // loading flag (0x4) or a full rebind. Re-registering slot 0 each time follows getFormValid if
    // it returns a different object.
    if ((dirtyFlags & 0x10dL) != 0) {
        ObservableBoolean formFlag = null;
        if (formState != null) {
            formFlag = formState.getFormValid();
        }

        updateRegistration(0, formFlag);

        if (formFlag != null) {
            formFlagGet = formFlag.get();
        }
        // the second flag is only read while the first one is set
        if (formFlagGet) {
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x200L;
        }
    }
    // Slot 2 is re-registered only on this path, so while the form-valid flag is false, any
    // loading object registered earlier keeps its registration.
    if ((dirtyFlags & 0x400L) != 0) {
        ObservableBoolean formStateLoading = null;
        if (formState != null) {
            formStateLoading = formState.getLoading4();
        }

        updateRegistration(2, formStateLoading);

        if (formStateLoading != null) {
            formStateLoadingGet = formStateLoading.get();
        }
    }
    // saving is enabled only when both flags are set
    if ((dirtyFlags & 0x10dL) != 0 && formFlagGet) {
            saveEnabled = formStateLoadingGet;
    }

    // Listeners and text watchers are attached only when 0x100 is set, so this happens on full
    // rebinds and not on every data change.
    if ((dirtyFlags & 0x100L) != 0) {
            this.clearButton.setOnClickListener(clearClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressInputandroidTextAttrChanged);
            this.saveButton.setOnClickListener(saveClickListener);
    }
    if ((dirtyFlags & 0x112L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, formDataName);
    }
    if ((dirtyFlags & 0x122L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, formDataEmail);
    }
    if ((dirtyFlags & 0x142L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, formDataPhone);
    }
    if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInput, formDataAddress);
    }
    if ((dirtyFlags & 0x10dL) != 0) {
            this.saveButton.setEnabled(saveEnabled);
    }
  }
  // callback impls
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // Source 1 is the clear button and opens a dialog on the view model; source 2 is the save
    // button and passes the resolved saveMessage string to save. Either click does nothing while
    // formState is null.
    if (sourceId == 1) {
        ProfileEmergencyContactViewModel formState = this.formState;
        if (formState != null) {
            formState.openDialog();
        }
    }
    else if (sourceId == 2) {
        ProfileEmergencyContactViewModel formState = this.formState;
        if (formState != null) {
            formState.save(saveButton.getResources().getString(R.string.saveMessage));
        }
    }
  }
  // callbacks: push the edited text back into the form data
  private InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String nameInputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            ContactFormData formData = EditFormBindingImpl.this.formData;
            if (formData != null) {
                formData.setName(nameInputText);
            }
        }
    };
  private InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String emailInputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            ContactFormData formData = EditFormBindingImpl.this.formData;
            if (formData != null) {
                formData.setEmail(emailInputText);
            }
        }
    };
  private InverseBindingListener addressInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String addressInputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressInput);
            ContactFormData formData = EditFormBindingImpl.this.formData;
            if (formData != null) {
                formData.setAddress(addressInputText);
            }
        }
    };
  private InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String phoneInputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            ContactFormData formData = EditFormBindingImpl.this.formData;
            if (formData != null) {
                formData.setPhone(phoneInputText);
            }
        }
    };
}
