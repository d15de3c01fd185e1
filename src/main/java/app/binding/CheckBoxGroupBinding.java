/*
 * Binds a DayViewModel both ways to five day check boxes and a divider. setConsent stores the
 * model, registers it for change callbacks and sets dirty bit 0x1, while invalidateAll sets bit
 * 0x2. Each request ends in executeBindings, which takes and clears the flags under the lock, then
 * pushes each day state and the divider visibility to the views. In the other direction, ticking a
 * box makes its CheckedChangeHandlers call onBindingCheckedChanged with the box's source id, which
 * writes that day back through setDayChecked.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.CheckedChangeHandlers;
import com.dorderio.android.R;
import app.preferences.DayViewModel;

public class CheckBoxGroupBinding extends ViewDataBinding implements CheckedChangeHandlers.CheckedChangeCallback {

    /**
     * Current model. While it is null, every box shows unchecked, the divider is visible, and user
     * ticks are not written anywhere.
     */
    protected DayViewModel consent;
    public final CheckBox checkBoxOne;

    public final CheckBox checkBoxTwo;

    public final CheckBox checkBoxThree;

    public final CheckBox checkBoxFour;

    public final CheckBox checkBoxFive;

    public final LinearLayout checkBoxLayout;

    public final AppCompatTextView checkBoxLabel;

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the label and day-layout ids to binding slots 7 and 8; mapBindings fills the other
     * slots from view tags.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.days_title, 7);
        viewsWithIds.put(R.id.days_layout, 8);
    }
    private final ConstraintLayout rootLayout;
    private final View divider;
    /**
     * One listener per box, each built with the day number that box displays, so a tick updates
     * the same day the box shows.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener fifthCheckedListener;
    private final android.widget.CompoundButton.OnCheckedChangeListener thirdCheckedListener;
    private final android.widget.CompoundButton.OnCheckedChangeListener firstCheckedListener;
    private final android.widget.CompoundButton.OnCheckedChangeListener fourthCheckedListener;
    private final android.widget.CompoundButton.OnCheckedChangeListener secondCheckedListener;
    /**
     * Dirty bits: 0x1 means the model was replaced or changed as a whole, and 0x2 means a full
     * refresh including listeners. The value stays -1 until the constructor's invalidateAll
     * replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public CheckBoxGroupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private CheckBoxGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, index 0, which setConsent uses for the model.
        super(bindingComponent, root, 1);
        // checkBoxOne to checkBoxFive come from tags 5, 1, 4, 2 and 3.
        this.checkBoxOne = (CheckBox) bindings[5];
        this.checkBoxTwo = (CheckBox) bindings[1];
        this.checkBoxThree = (CheckBox) bindings[4];
        this.checkBoxFour = (CheckBox) bindings[2];
        this.checkBoxFive = (CheckBox) bindings[3];
        this.checkBoxLayout = (LinearLayout) bindings[8];
        this.checkBoxLabel = (AppCompatTextView) bindings[7];
        // The tags have done their job once the views are mapped, so each one is cleared.
        this.checkBoxOne.setTag(null);
        this.checkBoxTwo.setTag(null);
        this.checkBoxThree.setTag(null);
        this.checkBoxFour.setTag(null);
        this.checkBoxFive.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[6];
        this.divider.setTag(null);
        setRootTag(root);
        this.fifthCheckedListener = new CheckedChangeHandlers(this, 5);
        this.thirdCheckedListener = new CheckedChangeHandlers(this, 3);
        this.firstCheckedListener = new CheckedChangeHandlers(this, 1);
        this.fourthCheckedListener = new CheckedChangeHandlers(this, 4);
        this.secondCheckedListener = new CheckedChangeHandlers(this, 2);
        // Sets bit 0x2, so the first pass attaches the listeners and reads the model, which is
        // still null here, leaving every box unchecked.
        invalidateAll();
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
        synchronized (this) {
            // Assigns rather than ORs, so bit 0x1 is dropped; executeBindings tests 0x3, so bit
            // 0x2 alone still makes it re-read the model.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onConsentFieldChanged((DayViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onConsentFieldChanged(DayViewModel ConsentField, int fieldId) {
        // Only field id 0, the data binding library's id for a change to all properties, marks the
        // model dirty. A change announced for a single property returns false and refreshes
        // nothing.
        switch(fieldId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 90, the same id that setConsent reports through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (90 == variableId) {
            setConsent((DayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onBindingCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // sourceId is the number the box's listener was built with. The model is read once into a
        // local, so the null check and the call use the same reference. Example: ticking
        // checkBoxTwo arrives as sourceId 1 and calls setDayChecked(1, true).
        switch(sourceId) {
            case 3: {
                final DayViewModel viewModel = consent;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.setDayChecked(3, callbackArg_1);
                }
                break;
            }
            case 2: {
                final DayViewModel viewModel = consent;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.setDayChecked(2, callbackArg_1);
                }
                break;
            }
            case 5: {
                final DayViewModel viewModel = consent;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.setDayChecked(5, callbackArg_1);
                }
                break;
            }
            case 1: {
                final DayViewModel viewModel = consent;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.setDayChecked(1, callbackArg_1);
                }
                break;
            }
            case 4: {
                final DayViewModel viewModel = consent;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.setDayChecked(4, callbackArg_1);
                }
                break;
            }
        }
    }
    public void setConsent(DayViewModel Consent) {
        // Registers the new model in slot 0 so its change notifications reach onFieldChange;
        // passing null only clears the slot.
        updateRegistration(0, Consent);
        this.consent = Consent;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags together under the lock, so a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final DayViewModel consent = this.consent;
        // Either bit means the model must be re-read. Example: after setConsent alone the flags
        // are 0x1, so the box states are pushed but the listeners are not re-attached. After
        // invalidateAll the flags are 0x2, and both happen.
        long consentDirty = dirtyFlags & 0x3L;
        // consent.DayChecked(4)
        boolean consentDayChecked4;
        // consent.DayChecked(1)
        boolean consentDayChecked1;
        // consent.DayChecked(2)
        boolean consentDayChecked2;
        // consent.DayChecked(3)
        boolean consentDayChecked3;
        // consent.isChecked ? View.INVISIBLE : View.VISIBLE
        int consentIsCheckedViewINVISIBLEViewVISIBLE;
        // consent.DayChecked(5)
        boolean consentDayChecked5;

        if (consentDirty != 0) {
            // consent.isChecked
            boolean consentIsChecked;
            if (consent != null) {
                consentDayChecked4 = consent.isDayChecked(4);
                consentDayChecked1 = consent.isDayChecked(1);
                consentIsChecked = consent.isChecked();
                consentDayChecked5 = consent.isDayChecked(5);
                consentDayChecked2 = consent.isDayChecked(2);
                consentDayChecked3 = consent.isDayChecked(3);
            } else {
                consentDayChecked3 = false;
                consentDayChecked4 = false;
                consentDayChecked1 = false;
                consentIsChecked = false;
                consentDayChecked5 = false;
                consentDayChecked2 = false;
            }
            if (consentDirty != 0) {
                dirtyFlags |= consentIsChecked ? 0x8L : 0x4L;
            }
            // The divider is INVISIBLE, keeping its space, when isChecked is true, and VISIBLE
            // otherwise, including when the model is null.
            consentIsCheckedViewINVISIBLEViewVISIBLE = consentIsChecked ? View.INVISIBLE : View.VISIBLE;
        } else {
            consentDayChecked3 = false;
            consentIsCheckedViewINVISIBLEViewVISIBLE = 0;
            consentDayChecked5 = false;
            consentDayChecked4 = false;
            consentDayChecked1 = false;
            consentDayChecked2 = false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Each box shows the day equal to its tag slot: checkBoxOne day 5, checkBoxTwo day 1,
            // checkBoxThree day 4, checkBoxFour day 2, checkBoxFive day 3. These match the
            // listener ids below.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxOne, consentDayChecked5);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxTwo, consentDayChecked1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxThree, consentDayChecked4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxFour, consentDayChecked2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxFive, consentDayChecked3);
            this.divider.setVisibility(consentIsCheckedViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // The null third argument means no inverse-binding listener is chained, so only
                // the given listener carries ticks back to the model.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxOne, fifthCheckedListener, null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxTwo, firstCheckedListener, null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxThree, fourthCheckedListener, null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxFour, secondCheckedListener, null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxFive, thirdCheckedListener, null);
        }
    }
}
