/*
 * Two-way binding between a FormViewModel and a form of six edit fields plus an error text. Model
 * to view: the model is registered as observable slot 0, and each property change sets its own
 * dirty bit in onQuestionChange. executeBindings then rereads and rewrites only the fields whose
 * mask meets the set bits. View to model: six InverseBindingListeners, attached as text watchers
 * on a full pass, copy each field's text into one model setter. The constructor ends in
 * invalidateAll, so the first pass reads every property and installs the watchers.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.address.FormViewModel;

public class EditFormBinding2 extends FormBaseBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings fills its eight slots
     * only from tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * These fields are local to this binding. firstInput, secondInput and errorText live in the
     * base class.
     */
    private final AppCompatEditText mNameField;
    private final AppCompatEditText mEmailField;
    private final AppCompatEditText mPhoneField;
    private final AppCompatEditText mNotesField;
    private final LinearLayout mRoot;
    /**
     * Bits: 0x1 model replaced or all properties changed, 0x2 name, 0x4 first, 0x8 second, 0x10
     * email, 0x20 phone, 0x40 error, 0x80 notes, 0x100 full rebind. 0x1ff covers all nine.
     */
    private long mDirtyFlags;
    /**
     * Copies firstInput's text into setFirst. With no model set, the edit is dropped.
     */
    private InverseBindingListener mNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the setter notifies its property, onQuestionChange sets that field's bit and the
            // next pass writes the value back into this same field.
            String textFirstInputGetTextString = TextViewBindingAdapter.getTextString(EditFormBinding2.this.firstInput);

            FormViewModel vm = EditFormBinding2.this.formModel;
            if (vm != null) {

                vm.setFirst(textFirstInputGetTextString);

            }
        }
    };
    /**
     * Copies secondInput's text into setSecond, or drops it when no model is set.
     */
    private InverseBindingListener mEmailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textSecondInputGetTextString = TextViewBindingAdapter.getTextString(EditFormBinding2.this.secondInput);

            FormViewModel vm = EditFormBinding2.this.formModel;

            if (vm != null) {

                vm.setSecond(textSecondInputGetTextString);
            }
        }
    };
    /**
     * Reads mNameField and writes setName.
     */
    private InverseBindingListener mPhoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textNameFieldGetTextString = TextViewBindingAdapter.getTextString(EditFormBinding2.this.mNameField);

            FormViewModel vm = EditFormBinding2.this.formModel;

            if (vm != null) {
                // read formModel.setName(textNameFieldGetTextString)

                vm.setName(textNameFieldGetTextString);
            }
        }
    };
    /**
     * Reads mEmailField and writes setEmail.
     */
    private InverseBindingListener mNotesWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textEmailFieldGetTextString = TextViewBindingAdapter.getTextString(EditFormBinding2.this.mEmailField);
            FormViewModel vm = EditFormBinding2.this.formModel;
            if (vm != null) {
                // read formModel.setEmail(textEmailFieldGetTextString)

                vm.setEmail(textEmailFieldGetTextString);
            }
        }
    };
    /**
     * Reads mPhoneField and writes setPhone.
     */
    private InverseBindingListener mDateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textPhoneFieldGetTextString = TextViewBindingAdapter.getTextString(EditFormBinding2.this.mPhoneField);

            FormViewModel vm = EditFormBinding2.this.formModel;
            if (vm != null) {
                // read formModel.setPhone(textPhoneFieldGetTextString)

                vm.setPhone(textPhoneFieldGetTextString);
            }
        }
    };
    /**
     * Reads mNotesField and writes setNotes.
     */
    private InverseBindingListener mTimeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textNotesFieldGetTextString = TextViewBindingAdapter.getTextString(EditFormBinding2.this.mNotesField);

            FormViewModel vm = EditFormBinding2.this.formModel;
            if (vm != null) {
                // read formModel.setNotes(textNotesFieldGetTextString)

                vm.setNotes(textNotesFieldGetTextString);
            }
        }
    };

    private EditFormBinding2(DataBindingComponent bindings, View root, Object[] varyBindings) {
        // One observable slot, used for the form model. Slots 2, 3 and 6 of the mapped array go to
        // the base class as firstInput, secondInput and errorText.
        super(bindings, root, 1
                , (AppCompatEditText) varyBindings[2]
                , (AppCompatEditText) varyBindings[3]
                , (AppCompatTextView) varyBindings[6]);
        // This value is overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.mRoot = (LinearLayout) varyBindings[0];
        this.mRoot.setTag(null);
        this.mNameField = (AppCompatEditText) varyBindings[1];
        this.mNameField.setTag(null);
        this.mEmailField = (AppCompatEditText) varyBindings[4];
        this.mEmailField.setTag(null);
        this.mPhoneField = (AppCompatEditText) varyBindings[5];
        this.mPhoneField.setTag(null);
        this.mNotesField = (AppCompatEditText) varyBindings[7];
        this.mNotesField.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public EditFormBinding2(DataBindingComponent bindings, View root) {
        // Eight slots, 0 to 7, one per tagged view.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 8, sIncludes, sViewsWithIds));
    }

    // marks the dirty bit that belongs to the changed form property
    private boolean onQuestionChange(FormViewModel viewModel, int fieldId) {
        // Field id 0 is the data binding id for all properties. It sets 0x1, which every read mask
        // contains, so all seven values are reread.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 271) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 272) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 73) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 86) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 266) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 310) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Any other property id returns false, so the base class schedules no rebind for it.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, and setFormModel registers the model in it.
        switch (localFieldId) {
            case 0:
                return onQuestionChange((FormViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 90 is accepted. Any other id returns false.
        if (90 == variableId) {
            setFormModel((FormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFormModel(FormViewModel viewModel) {
        // Moves the property listener from any previous model to this one, so changes in the old
        // model no longer set bits here.
        updateRegistration(0, viewModel);
        this.formModel = viewModel;
        synchronized (this) {
            // 0x1 is in every read mask, so the next pass rereads all seven properties. The
            // watchers are not reattached, because that needs 0x100.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String formModelGetSecond = null;
        String formModelGetPhone = null;
        String formModelGetName = null;
        String formModelGetFirst = null;
        String formModelGetError = null;
        String formModelGetEmail = null;
        String formModelGetNotes = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;

        }

        // Read once after the flags are cleared, so every getter in this pass uses the same model.
        // When it is null, every value stays null and the fields get null text.
        FormViewModel vm = this.formModel;
        // Each inner block combines 0x100, 0x1 and one property's own bit; for example, 0x141
        // guards error.
        if ((dirtyFlags & 0x1ffL) != 0L) {


            if ((dirtyFlags & 0x141L) != 0L) {

                if (vm != null) {
                    // read formModel.error
                    formModelGetError = vm.getError();
                }
            }

            if ((dirtyFlags & 0x111L) != 0L) {

                if (vm != null) {
                    // read formModel.email
                    formModelGetEmail = vm.getEmail();
                }
            }

            if ((dirtyFlags & 0x109L) != 0L) {

                if (vm != null) {
                    // read formModel.second
                    formModelGetSecond = vm.getSecond();
                }
            }
            if ((dirtyFlags & 0x181L) != 0L) {

                if (vm != null) {
                    // read formModel.notes
                    formModelGetNotes = vm.getNotes();
                }
            }

            if ((dirtyFlags & 0x103L) != 0L) {

                if (vm != null) {
                    // read formModel.name
                    formModelGetName = vm.getName();
                }
            }

            if ((dirtyFlags & 0x121L) != 0L) {

                if (vm != null) {
                    // read formModel.phone
                    formModelGetPhone = vm.getPhone();
                }
            }

            if ((dirtyFlags & 0x105L) != 0L) {

                if (vm != null) {
                    // read formModel.first
                    formModelGetFirst = vm.getFirst();
                }
            }
        }
        if ((dirtyFlags & 0x105L) != 0L) {

            TextViewBindingAdapter.setText(this.firstInput, formModelGetFirst);
        }

        // Watchers are installed only on a full pass. Each call passes only the
        // InverseBindingListener, with the three plain text callbacks null.
        if ((dirtyFlags & 0x100L) != 0L) {

            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.mNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.mEmailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mNameField, null, null, null, this.mPhoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mEmailField, null, null, null, this.mNotesWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mPhoneField, null, null, null, this.mDateWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mNotesField, null, null, null, this.mTimeWatcher);


        }

        if ((dirtyFlags & 0x109L) != 0L) {

            TextViewBindingAdapter.setText(this.secondInput, formModelGetSecond);
        }

        if ((dirtyFlags & 0x103L) != 0L) {

            TextViewBindingAdapter.setText(this.mNameField, formModelGetName);
        }
        if ((dirtyFlags & 0x111L) != 0L) {

            TextViewBindingAdapter.setText(this.mEmailField, formModelGetEmail);
        }
        if ((dirtyFlags & 0x121L) != 0L) {

            TextViewBindingAdapter.setText(this.mPhoneField, formModelGetPhone);
        }
        if ((dirtyFlags & 0x181L) != 0L) {

            TextViewBindingAdapter.setText(this.mNotesField, formModelGetNotes);
        }

        // errorText is written only here, and no watcher feeds it back into the model.
        if ((dirtyFlags & 0x141L) != 0L) {

            TextViewBindingAdapter.setText(this.errorText, formModelGetError);
        }

    }

}
