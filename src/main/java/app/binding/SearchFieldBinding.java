/*
 * Two-way binds a PhoneRowViewModel to an edit text and an action button inside a LinearLayout. In
 * the model-to-view direction, the number fills the text and the selected state shows or hides the
 * button, each behind its own dirty bit. In the view-to-model direction, a text watcher installed
 * once on init fires textCallback on text changes, and textCallback writes the text back with
 * setNumber. A tap on the button calls notifyRemoveRequested on whichever model is bound at that
 * moment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickListenerFactory;
import app.profile.phone.PhoneRowViewModel;

public class SearchFieldBinding extends EditTextButtonBinding implements ClickListenerFactory.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View.OnClickListener clickListener;
    @NonNull
    private final LinearLayout containerLayout;
    // Pushes text edited by the user back into the view model
    private InverseBindingListener textCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String and stores it only when a model is bound;
            // with none bound, the edit stays only in the view.
            String text = TextViewBindingAdapter.getTextString(SearchFieldBinding.this.inputText);
            PhoneRowViewModel number = SearchFieldBinding.this.viewModel;
            if (number != null) {
                number.setNumber(text);
            }
        }
    };
    // Bits of pending binding updates, consumed in executeBindings()
    private long mDirtyFlags;

    public SearchFieldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private SearchFieldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // Slot 1 (the edit text) and slot 2 (the button) go to the superclass, and slot 0 is the
        // container kept here.
        super(bindingComponent, view, 1, (AppCompatEditText) bindings[1], (ImageButton) bindings[2]);
        this.mDirtyFlags = -1L;
        // inputText and actionButton are superclass fields already assigned by the call above,
        // which is why their tags can be cleared at this point.
        this.inputText.setTag(null);
        this.actionButton.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(view);
        // Id 1 is the only click source, and onClick does not read it.
        this.clickListener = new ClickListenerFactory(this, 1);
        invalidateAll();
    }

    /**
     * Bit layout: 1 is the whole model, 2 is property 187, which drives the text, 4 is property
     * 10, which drives the button visibility, and 8 is init. Any other id returns false.
     */
    private boolean onSearchChanged(PhoneRowViewModel number, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1;
            }
            return true;
        } else if (fieldId == 187) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 2;
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 4;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone installs the text watcher and the click listener, so it has to remain
            // the init value.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSearchChanged((PhoneRowViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (90 != variableId) {
            return false;
        }
        setSearchViewModel((PhoneRowViewModel) variable);
        return true;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The model is read at tap time, so one swapped in by setSearchViewModel is used without a
        // rebind; with none bound, the tap is ignored.
        PhoneRowViewModel feed = this.viewModel;
        if (feed != null) {
            feed.notifyRemoveRequested();
        }
    }

    public void setSearchViewModel(@Nullable PhoneRowViewModel viewModel) {
        // Moves observation to the new model under local field 0 before storing it, so the old
        // model's notifications stop reaching onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int viewModelVisibility = 0;
        String viewModelNumber = null;
        PhoneRowViewModel viewModel = this.viewModel;
        // 15 covers bits 1 to 8. The masks are 13 = 8|4|1 for the button visibility and 11 = 8|2|1
        // for the text. For example, a change to property 187 gives flags 2: 2 & 11 = 2, so the
        // number is re-read and set, while 2 & 13 = 0 leaves the button untouched.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                boolean viewModelSelected = viewModel != null ? viewModel.getSelected() : false;
                if ((dirtyFlags & 13) != 0) {
                    dirtyFlags |= viewModelSelected ? 32 : 16;
                }
                // The button is VISIBLE (0) when selected and GONE (8) otherwise, including when
                // no model is bound.
                viewModelVisibility = viewModelSelected ? 0 : 8;
            }
            if ((dirtyFlags & 11) != 0) {
                viewModelNumber = viewModel != null ? viewModel.getNumber() : null;
            }
        }
        if ((dirtyFlags & 11) != 0) {
            TextViewBindingAdapter.setText(this.inputText, viewModelNumber);
        }
        if ((dirtyFlags & 8) != 0) {
            // Only the attribute-changed listener is supplied, so every text change reaches
            // textCallback while no before, on or after listeners are attached.
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, this.textCallback);
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 13) != 0) {
            this.actionButton.setVisibility(viewModelVisibility);
        }
    }

}
