/*
 * Binds a layout with a back button, a text input, a submit view and a message text to a presenter
 * and an editable value. setPresenter and setFormData store their object and request a rebind.
 * executeBindings reads the presenter's loading flag, name field and validity flag, registering
 * each as local fields 0-2 so that their changes return through onFieldChange as dirty bits. The
 * editable value is local field 3: its text is written into the input, and an inverse listener
 * writes the user's edits back into it. Clicks go to the presenter by source id.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorderio.android.R;

public class InputFieldBinding extends InputFieldBindingBase
    implements app.callback.ClickListenerFactory.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
    null;
    /**
     * Only contentFrame has an id without a bound expression; it sits in slot 5 and goes to the
     * superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentFrame, 5);
    }

    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageButton backButton;
    private final androidx.appcompat.widget.AppCompatEditText inputField;
    private final androidx.appcompat.widget.AppCompatTextView submitButton;
    private final androidx.appcompat.widget.AppCompatTextView messageText;
    /**
     * Source ids 1 and 2 decide which presenter method onClick calls.
     */
    private final android.view.View.OnClickListener clickListener1;
    private final android.view.View.OnClickListener clickListener2;
    // Writes text edited in inputField back to the callback
    private androidx.databinding.InverseBindingListener inputFieldAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                java.lang.String callbackValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
                app.form.EditableValue callback = InputFieldBinding.this.mCallback;
                // With no value object set, the edited text is dropped.
                if (callback != null) {
                    callback.setValue(callbackValue);
                }
            }
        };

    /**
     * The constructor's invalidateAll replaces the all-ones start with 0x40 before the first pass.
     */
    private long mDirtyFlags = -1L;

    public InputFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InputFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields are observed: loading flag, name field, validity flag and the editable
        // value, in slots 0-3.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageButton) bindings[1];
        this.backButton.setTag(null);
        this.inputField = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.inputField.setTag(null);
        this.submitButton = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.submitButton.setTag(null);
        this.messageText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.messageText.setTag(null);
        setRootTag(root);
        this.clickListener1 = new app.callback.ClickListenerFactory(this, 1);
        this.clickListener2 = new app.callback.ClickListenerFactory(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so the first pass reads and
                // writes everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id tells which registered observable changed; for the three presenter
        // observables only field id 0 sets a bit.
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onLiveValueChanged((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onLiveFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onFormChanged((app.form.EditableValue) object, fieldId);
        }
        return false;
    }
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveValueChanged(androidx.databinding.ObservableField LiveValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveFlagChanged(androidx.databinding.ObservableBoolean LiveValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFormChanged(app.form.EditableValue Form, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Here 299 sets the presenter and 90 the editable value.
        if (299 == variableId) {
            setPresenter((app.form.FormListener) variable);
        }
        else if (90 == variableId) {
            setFormData((app.form.EditableValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormData(app.form.EditableValue Callback) {
        // Registering as local field 3 moves the listener from any previous value object to this
        // one.
        updateRegistration(3, Callback);
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setPresenter(app.form.FormListener Presenter) {
        // The presenter is not observed itself; bit 0x10 makes the next pass re-fetch and
        // re-register all its observables.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        app.form.FormListener Presenter = mPresenter;
        app.form.EditableValue Callback = mCallback;
        boolean loadingValue;
        java.lang.String messageTextValue;

        if ((dirtyFlags & 0x57L) != 0L) {
            // Mask 0x55 is the loading bit 0x1, the presenter bit 0x10 and the full-bind bit 0x40,
            // plus the validity bit 0x4, so a validity change re-reads the loading flag too.
            long loadingDirty = dirtyFlags & 0x55L;
            if (loadingDirty != 0L) {
                androidx.databinding.ObservableBoolean loadingValueLoadingValue;
                if (Presenter != null) {
                    loadingValueLoadingValue = Presenter.getLoading4();
                } else {
                    loadingValueLoadingValue = null;
                }
                // Re-registering on each read keeps local field 0 attached to whatever observable
                // the current presenter returns; a null presenter gives null here.
                updateRegistration(0, loadingValueLoadingValue);
                if (loadingValueLoadingValue != null) {
                    loadingValue = loadingValueLoadingValue.get();
                } else {
                    loadingValue = false;
                }
                if (loadingDirty != 0L) {
                    // 0x100 is set only when loading is true, and it gates the validity read
                    // below.
                    if (loadingValue) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                loadingValue = false;
            }
            if ((dirtyFlags & 0x52L) != 0L) {
                androidx.databinding.ObservableField agencyName;
                if (Presenter != null) {
                    agencyName = Presenter.getAgencyName();
                } else {
                    agencyName = null;
                }
                updateRegistration(1, agencyName);
                java.lang.String agencyNameValue = agencyName != null ? (java.lang.String) agencyName.get() : null;
                // The name is formatted into messageWithName; with no presenter or no value in the
                // field the argument is null.
                messageTextValue = messageText.getResources().getString(R.string.messageWithName, agencyNameValue);
            } else {
                messageTextValue = null;
            }
        } else {
            messageTextValue = null;
            loadingValue = false;
        }
        long callbackDirty = 0x68L & dirtyFlags;
        java.lang.String callbackValue = callbackDirty != 0L && Callback != null ? Callback.getValue() : null;
        boolean inputValid;
        // inputValid is read and observed as local field 2 only on passes where 0x100 was set
        // above; otherwise it stays false and that registration is left as is.
        if ((dirtyFlags & 0x100L) != 0L) {
            androidx.databinding.ObservableBoolean inputValidValue;
            if (Presenter != null) {
                inputValidValue = Presenter.getInputValid();
            } else {
                inputValidValue = null;
            }
            updateRegistration(2, inputValidValue);
            if (inputValidValue != null) {
                inputValid = inputValidValue.get();
            } else {
                inputValid = false;
            }
        } else {
            inputValid = false;
        }
        long enabledDirty = dirtyFlags & 0x55L;
        boolean submitEnabled = enabledDirty != 0L && loadingValue ? inputValid : false;
        // The click listeners and the text watcher carrying inputFieldAttrChanged are attached
        // only on a full bind.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.backButton.setOnClickListener(this.clickListener1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputFieldAttrChanged);
            this.submitButton.setOnClickListener(this.clickListener2);
        }
        if (callbackDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, callbackValue);
        }
        if (enabledDirty != 0L) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageTextValue);
        }
    }

    /**
     * Source 1 (back) calls openDialog; 2 (submit) calls save with the submitValue string resource
     * rather than the input's text. Without a presenter nothing happens.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackView) {
        app.form.FormListener presenter = null;

        switch(sourceId) {
            case 1: {
                presenter = this.mPresenter;

                if (presenter != null) {
                    presenter.openDialog();
                }
                break;
            }
            case 2: {
                presenter = this.mPresenter;

                if (presenter != null) {
                    presenter.save(submitButton.getResources().getString(R.string.submitValue));
                }
                break;
            }
            default:
                break;
        }
    }
}
