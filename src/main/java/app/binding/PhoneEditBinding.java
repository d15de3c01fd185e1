/*
 * Binds an editable form of three phone numbers, named home, work and cell in the details model,
 * together with a save action, a back button and an agency notice. Data flows both ways:
 * executeBindings pushes visibility, enabled state and text from PhoneListViewModel into the
 * inputs, and three inverse listeners write typed text back into it. Four observables are
 * registered as local fields 0 to 3, and each details property maps to its own dirty bit, so a
 * pass touches only the affected views. Setters and observers only set bits and request a rebind;
 * executeBindings takes and clears those bits under the lock.
 */
package app.binding;

import android.content.res.Resources;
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;
import com.dorderio.android.R;
import app.profile.BaseProfileViewModel;
import app.profile.phone.PhoneListViewModel;
import app.callback.ClickListenerFactory;
import ui.base.BaseViewModel;

import com.dorderio.android.ui.profile.phone.PhoneViewModel;

public class PhoneEditBinding extends PhoneBinding implements ClickListenerFactory.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final View.OnClickListener actionClickListener;
    private final View.OnClickListener backClickListener;
    private final LinearLayout rootLayout;
    private final ImageButton backButton;
    private final AppCompatTextView labelView;
    private final AppCompatEditText firstInput;
    private final AppCompatTextView firstLabel;
    private final AppCompatEditText secondInput;
    private final AppCompatTextView secondLabel;
    private final AppCompatEditText thirdInput;
    private final AppCompatTextView actionView;
    private final AppCompatTextView errorView;
    /**
     * Runs on every edit of firstInput and copies its text into the details' home number. With no
     * details bound, the typed text stays only in the view.
     */
    private InverseBindingListener firstWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.getHomePhoneNumber()
            //         is details.setHomePhoneNumber((java.lang.String) callbackArg_0)
            String PhoneNumberDetailsGetHomePhoneNumber = TextViewBindingAdapter.getTextString(PhoneEditBinding.this.firstInput);
            PhoneListViewModel details = PhoneEditBinding.this.details;
            if (details != null) {
                details.setHomePhoneNumber(PhoneNumberDetailsGetHomePhoneNumber);
            }
        }
    };
    /**
     * The same write-back for secondInput, feeding the work number.
     */
    private InverseBindingListener secondWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.getWorkPhoneNumber()
            //         is details.setWorkPhoneNumber((java.lang.String) callbackArg_0)
            String PhoneNumberDetailsGetWorkPhoneNumber = TextViewBindingAdapter.getTextString(PhoneEditBinding.this.secondInput);
            PhoneListViewModel details = PhoneEditBinding.this.details;
            if (details != null) {
                details.setWorkPhoneNumber(PhoneNumberDetailsGetWorkPhoneNumber);
            }
        }
    };
    /**
     * The same write-back for thirdInput, feeding the cell number.
     */
    private InverseBindingListener thirdWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.getCellPhoneNumber()
            //         is details.setCellPhoneNumber((java.lang.String) callbackArg_0)
            String PhoneNumberDetailsGetCellPhoneNumber = TextViewBindingAdapter.getTextString(PhoneEditBinding.this.thirdInput);
            PhoneListViewModel details = PhoneEditBinding.this.details;
            if (details != null) {
                details.setCellPhoneNumber(PhoneNumberDetailsGetCellPhoneNumber);
            }
        }
    };
    /**
     * Bits: 0x1 is the getSaving flag, 0x2 getAgencyName, 0x4 the whole details, 0x8 getLoading2
     * and 0x10 a new view model. 0x20 through 0x2000 each stand for one details property, and
     * 0x4000 is a full rebind. Bits from 0x8000 up are only set on the local copy inside
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Only the container is found by id, at slot 10; slots 0 to 9 are tagged views, 11 in all.
        viewsWithIds.put(R.id.phone_container, 10);
    }

    public PhoneEditBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private PhoneEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed, numbered as in onFieldChange: 0 the saving flag, 1 the
        // agency name, 2 the details and 3 the loading flag.
        super(bindingComponent, root, 4,
                (FrameLayout) bindings[10]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (ImageButton) bindings[1];
        this.backButton.setTag(null);
        this.labelView = (AppCompatTextView) bindings[2];
        this.labelView.setTag(null);
        this.firstInput = (AppCompatEditText) bindings[3];
        this.firstInput.setTag(null);
        this.firstLabel = (AppCompatTextView) bindings[4];
        this.firstLabel.setTag(null);
        this.secondInput = (AppCompatEditText) bindings[5];
        this.secondInput.setTag(null);
        this.secondLabel = (AppCompatTextView) bindings[6];
        this.secondLabel.setTag(null);
        this.thirdInput = (AppCompatEditText) bindings[7];
        this.thirdInput.setTag(null);
        this.actionView = (AppCompatTextView) bindings[8];
        this.actionView.setTag(null);
        this.errorView = (AppCompatTextView) bindings[9];
        this.errorView.setTag(null);
        setRootTag(root);
        // listeners
        this.actionClickListener = new ClickListenerFactory(this, 2);
        this.backClickListener = new ClickListenerFactory(this, 1);
        invalidateAll();
    }

    /**
     * Turns a details property id into its own bit so that only the views reading that property
     * rebind. Id 0 means every property changed and sets 0x4, which every details-driven mask
     * includes. For example, id 67 sets 0x80, and among the view updates only the home number
     * text, guarded by mask 0x4084, passes. Unknown ids return false.
     */
    private boolean onChangeDetails(PhoneListViewModel details, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 69) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 68) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 67) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 144) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 143) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 142) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 309) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 308) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 307) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelText(ObservableField<String> labelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionFlag(ObservableBoolean actionFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabledFlag(ObservableBoolean enabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4000 alone is enough because every mask in executeBindings includes it, so one
            // pass recomputes every value and installs the listeners.
            this.dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEnabledFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeLabelText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeDetails((PhoneListViewModel) object, fieldId);
            case 3:
                return onChangeActionFlag((ObservableBoolean) object, fieldId);
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            setDetails((PhoneListViewModel) variable);
        } else if (299 == variableId) {
            setViewModel((PhoneViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                // Back click: with a view model bound, it asks the model to open a dialog; without
                // one the click is ignored.
                BaseViewModel actionHandler = this.phoneViewModel;
                if (actionHandler != null) {
                    actionHandler.openDialog();
                }
                break;
            case 2:
                PhoneViewModel viewModel = this.phoneViewModel;
                if (viewModel != null) {
                    // The confirmation text is resolved from the action view's resources at click
                    // time and handed to save.
                    final Resources resources = this.actionView.getResources();
                    final String message = resources.getString(R.string.phone_save_message);
                    viewModel.save(message);
                }
                break;
        }
    }

    @Override
    public void setDetails(PhoneListViewModel details) {
        // Registering before storing means later property changes on this details object reach
        // onChangeDetails as local field 2, taking over from the previous object's registration.
        updateRegistration(2, details);
        this.details = details;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    public void setViewModel(PhoneViewModel viewModel) {
        // Nothing is registered here. The model's observables are registered when executeBindings
        // reads them, which bit 0x10 triggers.
        this.phoneViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PhoneListViewModel details = this.details;
        BaseProfileViewModel viewModel = this.phoneViewModel;
        boolean cellPhoneEditable;
        String homePhoneNumber;
        boolean homePhoneEditable;
        String workPhoneNumber;
        String cellPhoneNumber;
        boolean workPhoneVisible;
        boolean homePhoneVisible;
        boolean workPhoneEditable;
        boolean cellPhoneVisible;

        // Each value is read only when its own mask is dirty. The others keep defaults that are
        // never applied, because the same masks guard the setters below. A null details object
        // leaves every number hidden, disabled and empty on a full rebind.
        if ((dirtyFlags & 0x7fe4L) != 0) {
            cellPhoneEditable = (dirtyFlags & 0x5004L) != 0 && details != null ? details.isCellPhoneEditable() : false;
            homePhoneEditable = (dirtyFlags & 0x4044L) != 0 && details != null ? details.isHomePhoneEditable() : false;
            workPhoneNumber = (dirtyFlags & 0x4404L) != 0 && details != null ? details.getWorkPhoneNumber() : null;
            cellPhoneNumber = (dirtyFlags & 0x6004L) != 0 && details != null ? details.getCellPhoneNumber() : null;
            workPhoneVisible = (dirtyFlags & 0x4104L) != 0 && details != null ? details.isWorkPhoneVisible() : false;
            homePhoneVisible = (dirtyFlags & 0x4024L) != 0 && details != null ? details.isHomePhoneVisible() : false;
            workPhoneEditable = (dirtyFlags & 0x4204L) != 0 && details != null ? details.isWorkPhoneEditable() : false;
            cellPhoneVisible = (dirtyFlags & 0x4804L) != 0 && details != null ? details.isCellPhoneVisible() : false;
            homePhoneNumber = (dirtyFlags & 0x4084L) != 0 && details != null ? details.getHomePhoneNumber() : null;
        } else {
            cellPhoneEditable = false;
            homePhoneEditable = false;
            workPhoneVisible = false;
            homePhoneVisible = false;
            workPhoneEditable = false;
            cellPhoneVisible = false;
            homePhoneNumber = null;
            workPhoneNumber = null;
            cellPhoneNumber = null;
        }

        boolean inputValid;
        boolean agencyNameEmpty;
        String agencyName;
        // 0x401b covers everything that depends on the view model: its saving flag, its agency
        // name, its loading flag or the model itself.
        if ((dirtyFlags & 0x401bL) != 0) {
            long validDirtyFlags = dirtyFlags & 0x4019L;
            if (validDirtyFlags != 0) {
                // Registering the result as field 0 ties later changes of this flag to bit 0x1;
                // with no model the flag reads false.
                ObservableBoolean inputValidField = viewModel != null ? viewModel.getSaving() : null;
                updateRegistration(0, inputValidField);
                inputValid = inputValidField != null ? inputValidField.get() : false;
                // the changed flag is only read while the input is valid
                if (validDirtyFlags != 0) {
                    if (inputValid) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                inputValid = false;
            }
            // The agency name drives the notice below. A null or zero-length name counts as empty,
            // so a missing model also shows the empty-case text.
            long agencyDirtyFlags = dirtyFlags & 0x4012L;
            if (agencyDirtyFlags != 0) {
                ObservableField<String> agencyNameField = viewModel != null ? viewModel.getAgencyName() : null;
                updateRegistration(1, agencyNameField);
                agencyName = agencyNameField != null ? agencyNameField.get() : null;
                agencyNameEmpty = agencyName == null || agencyName.length() == 0;
                // the formatted notice is only built for a non-empty agency name
                if (agencyDirtyFlags != 0) {
                    if (agencyNameEmpty) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                agencyName = null;
                agencyNameEmpty = false;
            }
        } else {
            agencyName = null;
            agencyNameEmpty = false;
            inputValid = false;
        }

        // First choice: a non-empty name is formatted into the notice. An empty name leaves null
        // here, which is replaced just below.
        String errorText = (dirtyFlags & 0x20000L) != 0
                ? this.errorView.getResources().getString(R.string.phone_agency_notice, agencyName)
                : null;
        boolean inputChanged;
        if ((dirtyFlags & 0x10000L) != 0) {
            // Reached only when the saving flag read true, which set bit 0x10000 above; the result
            // is registered as field 3 so its changes set bit 0x8.
            ObservableBoolean inputChangedField = viewModel != null ? viewModel.getLoading2() : null;
            updateRegistration(3, inputChangedField);
            inputChanged = inputChangedField != null ? inputChangedField.get() : false;
        } else {
            inputChanged = false;
        }
        long actionDirtyFlags = dirtyFlags & 0x4019L;
        // The save action is enabled only when both flags are true. For example, true and false
        // gives a disabled action, and a false saving flag disables it without the second flag
        // being read.
        boolean actionEnabled = actionDirtyFlags != 0 && inputValid ? inputChanged : false;
        long errorDirtyFlags = dirtyFlags & 0x4012L;
        if (errorDirtyFlags != 0) {
            // An empty name swaps in the fixed empty-case notice; otherwise the formatted text
            // from above stays.
            if (agencyNameEmpty) {
                errorText = this.errorView.getResources().getString(R.string.phone_agency_notice_empty);
            }
        } else {
            errorText = null;
        }

        // The listeners are fixed objects, so they are installed only on a full rebind, which the
        // constructor triggers. The text watchers pass null for the before, on and after
        // callbacks, so only the inverse listener reacts to edits.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, firstWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, secondWatcher);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, thirdWatcher);
            this.actionView.setOnClickListener(this.actionClickListener);
        }
        // Each group below tests details bit 0x4, full-rebind bit 0x4000 and one property bit, and
        // the label and input for each number share its visibility.
        if ((dirtyFlags & 0x4024L) != 0) {
            BindingAdapters.setVisible(this.labelView, homePhoneVisible);
            BindingAdapters.setVisible(this.firstInput, homePhoneVisible);
        }
        if ((dirtyFlags & 0x4044L) != 0) {
            this.firstInput.setEnabled(homePhoneEditable);
        }
        if ((dirtyFlags & 0x4084L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // echoing a typed value back from details does not reset the input.
            TextViewBindingAdapter.setText(this.firstInput, homePhoneNumber);
        }
        if ((dirtyFlags & 0x4104L) != 0) {
            BindingAdapters.setVisible(this.firstLabel, workPhoneVisible);
            BindingAdapters.setVisible(this.secondInput, workPhoneVisible);
        }
        if ((dirtyFlags & 0x4204L) != 0) {
            this.secondInput.setEnabled(workPhoneEditable);
        }
        if ((dirtyFlags & 0x4404L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, workPhoneNumber);
        }
        if ((dirtyFlags & 0x4804L) != 0) {
            BindingAdapters.setVisible(this.secondLabel, cellPhoneVisible);
            BindingAdapters.setVisible(this.thirdInput, cellPhoneVisible);
        }
        if ((dirtyFlags & 0x5004L) != 0) {
            this.thirdInput.setEnabled(cellPhoneEditable);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.thirdInput, cellPhoneNumber);
        }
        // The action and error views reuse the masks computed above, so they refresh only when
        // something on the view model side changed.
        if (actionDirtyFlags != 0) {
            this.actionView.setEnabled(actionEnabled);
        }
        if (errorDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.errorView, errorText);
        }
    }
}
