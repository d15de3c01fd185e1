/*
 * Binds an input row, made of a text field, a clear button and a submit text, to an EditableValue
 * and a FormListener. Text flows both ways: value changes set dirty bits and are written into the
 * field, while each edit runs mInputWatcher, which writes the field's text back with setValue. The
 * submit text is enabled only when both ObservableBooleans the listener exposes are true, and the
 * second one is fetched and observed only while the first is true. Clicks route by source id to
 * the listener's openDialog or save.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickListenerFactory;
import com.dorderio.android.R;
import app.form.EditableValue;
import app.form.FormListener;
import app.profile.BaseProfileViewModel;
import ui.base.BaseViewModel;

public class InputFieldBinding2 extends FrameBinding implements ClickListenerFactory.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final ImageButton mClearButton;
    @NonNull
    private final AppCompatEditText mInputField;
    @NonNull
    private final AppCompatTextView mSubmitText;
    // listeners
    private final View.OnClickListener mClearClickListener;
    private final View.OnClickListener mSubmitClickListener;
    // pushes the edited text back into the bound value
    private InverseBindingListener mInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            EditableValue EditableValue = viewModel;
            AppCompatEditText inputField = getInputField(InputFieldBinding2.this);
            String textViewBindingAdapterGetTextStringInputField = null;
            textViewBindingAdapterGetTextStringInputField = TextViewBindingAdapter.getTextString(inputField);
            if (EditableValue != null) {
                EditableValue.setValue(textViewBindingAdapterGetTextStringInputField);
            }
        }
    };
    /**
     * 0x1 marks the first flag, 0x2 the second flag, 0x4 a replaced value or whole change, 0x8 a
     * replaced listener, 0x10 value property 110, and 0x20 a full pass; 0x40 and 0x80 are set only
     * during executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The frame is found by id and takes slot 4, after the four tagged views, which is why 5
        // slots are mapped.
        sViewsWithIds.put(R.id.input_field_frame, 4);
    }

    public InputFieldBinding2(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InputFieldBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three registration slots are reserved: 0 and 1 for the two ObservableBooleans taken from
        // the listener, and 2 for the EditableValue.
        super(bindingComponent, root, 3
                , (FrameLayout) bindings[4]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mClearButton = (ImageButton) bindings[1];
        this.mClearButton.setTag(null);
        this.mInputField = (AppCompatEditText) bindings[2];
        this.mInputField.setTag(null);
        this.mSubmitText = (AppCompatTextView) bindings[3];
        this.mSubmitText.setTag(null);
        setRootTag(root);
        // listeners
        this.mClearClickListener = new ClickListenerFactory(this, 1);
        this.mSubmitClickListener = new ClickListenerFactory(this, 2);
        invalidateAll();
    }

    /**
     * Static accessor used by the anonymous watcher to reach the private field.
     */
    private static AppCompatEditText getInputField(InputFieldBinding2 object) {
        return object.mInputField;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Each slot is routed to its own handler because the three observed objects need different
     * dirty bits.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEnabledState((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeTextState((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeSearchState((EditableValue) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEnabledState(ObservableBoolean EnabledState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextState(ObservableBoolean TextState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Property 0, a whole change, and property 110 set different bits, but both fall in mask 0x34,
     * so either one rewrites the field.
     */
    private boolean onChangeSearchState(EditableValue SearchState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 110) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (299 == variableId) {
            setSearchHandler((FormListener) variable);
        } else if (90 == variableId) {
            setViewModel((EditableValue) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditableValue ViewModel) {
        // Moves the property listener to the new value in slot 2; a null value just drops the old
        // registration.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    /**
     * The listener itself is never registered; its two flags are registered in executeBindings
     * instead, so replacing it re-reads both through bit 0x8.
     */
    public void setSearchHandler(@Nullable FormListener SearchHandler) {
        this.listener = SearchHandler;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FormListener SearchHandler = this.listener;
        EditableValue ViewModel = this.viewModel;
        ObservableBoolean EnabledState = null;

        String TextStateValue = null;
        boolean EnabledStateEnabled = false;
        boolean TextStateEnabled = false;
        boolean submitEnabled = false;
        ObservableBoolean TextState = null;

        // Fetches the first flag again on any listener or flag change and moves slot 0 onto it; a
        // null listener leaves it null and drops that registration.
        if ((dirtyFlags & 0x2bL) != 0) {

            if (SearchHandler != null) {
                EnabledState = SearchHandler.getSaving();
            }
            updateRegistration(0, EnabledState);

            if (EnabledState != null) {
                EnabledStateEnabled = EnabledState.get();
            }
            // 0x80 records that the first flag is true, which gates reading the second flag below;
            // 0x40 is the false branch.
            if ((dirtyFlags & 0x2bL) != 0) {
                if (EnabledStateEnabled) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            if (ViewModel != null) {
                TextStateValue = ViewModel.getValue();
            }
        }
        // the second state is only read while the first one holds
        if ((dirtyFlags & 0x80L) != 0) {

            // Example: with both flags true the submit text is enabled; if the first flag is
            // false, this block is skipped, TextStateEnabled stays false and the text is disabled.
            if (SearchHandler != null) {
                TextState = SearchHandler.getSubmitEnabled();
            }
            updateRegistration(1, TextState);

            if (TextState != null) {
                TextStateEnabled = TextState.get();
            }
        }
        // The second condition keeps submitEnabled false whenever the first flag is false or the
        // listener is missing.
        if ((dirtyFlags & 0x2bL) != 0 && EnabledStateEnabled) {
            submitEnabled = TextStateEnabled;
        }

        if ((dirtyFlags & 0x20L) != 0) {

            this.mClearButton.setOnClickListener(mClearClickListener);
            // Only the after-text-changed slot is wired, so every edit to the field calls
            // mInputWatcher.
            TextViewBindingAdapter.setTextWatcher(this.mInputField, null, null, null, mInputWatcher);
            this.mSubmitText.setOnClickListener(mSubmitClickListener);
        }

        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text has not changed,
            // so an echo of what the user just typed does not reset the cursor.
            TextViewBindingAdapter.setText(this.mInputField, TextStateValue);
        }

        if ((dirtyFlags & 0x2bL) != 0) {

            this.mSubmitText.setEnabled(submitEnabled);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source id 1 is the clear button and 2 is the submit text; both read the listener at
        // click time and do nothing if it is null.
        switch (sourceId) {
            case 1: {
                BaseViewModel listener2 = listener;

                if (listener2 != null) {

                    listener2.openDialog();
                }
                break;
            }
            case 2: {
                BaseProfileViewModel listener1 = listener;

                if (listener1 != null) {
                    // The label string is read from resources at click time through the submit
                    // text's own Resources.
                    listener1.save(mSubmitText.getResources().getString(R.string.submit_label));
                }
                break;
            }
        }
    }
}
