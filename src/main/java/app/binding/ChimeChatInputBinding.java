/*
 * Binds a chat input screen to a ChimeChatViewModel. The view model's message-input
 * ObservableField sets the EditText text and the send button's enabled state, text colour and
 * background tint. Text typed into the EditText flows back into that field through textWatcher.
 * Changes are kept as bits in dirtyFlags: 0x1 means the field's value changed, 0x2 means a new
 * view model was set and 0x4 means a full invalidation. executeBindings reads and clears these
 * bits in one pass. Clicks on send reach onClick through a ClickListenerFactory, and onClick calls
 * sendMessage on whichever view model is current at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ClickListenerFactory;
import com.dorderio.android.R;

import com.dorderio.android.ui.chime.chat.ChimeChatViewModel;

public class ChimeChatInputBinding extends ChimeChatBinding implements ClickListenerFactory.ClickHandler {

    /**
     * No included layouts, so the array built by mapBindings holds only this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        // Views without binding tags are found by id and placed at the given array slots: inputBar
        // at 3 and messagesList at 4, out of 5 slots in all.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.inputBar, 3);
        viewIds.put(R.id.messagesList, 4);
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener sendClickListener;
    /**
     * Inverse listener run when the EditText text changes. It copies the current text into the
     * view model's message-input field, which in turn marks 0x1 through onChangeMessageText. It
     * does nothing if either the view model or the field is null.
     */
    private InverseBindingListener textWatcher =
            new InverseBindingListener()
            {
                @Override
                public void onChange()
                {
                    // inverse source: messageInput
                    String textMessageInputString = TextViewBindingAdapter.getTextString(messageInput);
                    // viewModel.getMessageInput()
                    ObservableField<String> viewModelMessageInput = null;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    ChimeChatViewModel viewModel = ChimeChatInputBinding.this.viewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                            viewModelMessageInput = viewModel.getMessageInput();

                        if(viewModelMessageInput != null) {
                            // message
                            viewModelMessageInput.set(textMessageInputString);
                        }
                    }
                }
            };
    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces it with exactly
     * 0x4.
     */
    private long dirtyFlags = -1;

    /**
     * Slot layout of objects: 0 is the root ConstraintLayout, 1 the EditText, 2 the Button, 3 the
     * LinearLayout and 4 the RecyclerView. The 1 passed to super reserves one observable slot,
     * local id 0, for the message-input field.
     */
    private ChimeChatInputBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 1,
                (android.widget.Button) objects[2],
                (androidx.recyclerview.widget.RecyclerView) objects[4],
                (android.widget.EditText) objects[1],
                (android.widget.LinearLayout) objects[3]);
        // Clearing the tags used to locate these views stops them being taken as unbound binding
        // tags later.
        this.sendButton.setTag(null);
        this.messageInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is the only click source, so onClick does not need to check sourceId.
        this.sendClickListener = new ClickListenerFactory(this, 1);
        // Queues a first full bind so the click listener and text watcher get attached.
        invalidateAll();
    }

    public ChimeChatInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    /**
     * Only field id 0 (the whole observable reported as changed) marks 0x1 and returns true to ask
     * for a rebind; any other property id is ignored.
     */
    private boolean onChangeMessageText(ObservableField<String> value, int fieldId) {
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
                // Assigns rather than ORs, because 0x4 already lies inside the 0x7 mask and so
                // forces every group to be re-evaluated.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local slot 0 is the message-input field registered in executeBindings.
                return onChangeMessageText((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 299 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (299 == variableId) {
            setViewModel((ChimeChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel
        ChimeChatViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.sendMessage();
        }
    }

    /**
     * Does not register the new view model's field itself; bit 0x2 falls inside the 0x7 mask, so
     * the next executeBindings re-registers slot 0 against the new field.
     */
    public void setViewModel(ChimeChatViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change arriving while views
            // are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        ChimeChatViewModel viewModel = this.viewModel;
        // viewModel.getMessageInput()
        ObservableField<String> viewModelMessageInput = null;
        // viewModel.getMessageInput().get()
        String viewModelMessageInputGet = null;
        // viewModel.getMessageInput().get().isEmpty()
        boolean viewModelMessageInputGetIsEmpty = false;
        // background tint of the send button
        int viewModelMessageInputGetIsEmptySendButtonTint = 0;
        // text color of the send button
        int viewModelMessageInputGetIsEmptySendButtonTextColor = 0;
        // the send button is enabled only while there is text
        boolean viewModelMessageInputGetIsEmptyBooleanFalseBooleanTrue = false;

        // Any of the three bits recomputes every derived value. For example, typing sets 0x1,
        // which re-reads the text and its emptiness.
        if ((dirtyFlags & 0x7L) != 0) {
                if(viewModel != null) {
                    // read viewModel.getMessageInput()
                    viewModelMessageInput = viewModel.getMessageInput();
                }

            // Passing null, for example when there is no view model, drops any earlier
            // registration in slot 0, so an old field stops marking this binding dirty.
            updateRegistration(0, viewModelMessageInput);

                if(viewModelMessageInput != null) {
                    // read viewModel.getMessageInput().get()
                    viewModelMessageInputGet = viewModelMessageInput.get();
                }

                if(viewModelMessageInputGet != null) {
                    // read viewModel.getMessageInput().get().isEmpty()
                    viewModelMessageInputGetIsEmpty = viewModelMessageInputGet.isEmpty();
                }

            // The added bits 0x50 or 0x28 only go into the local copy and fall outside the 0x4 and
            // 0x7 masks tested below, so they do not change which views are updated.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMessageInputGetIsEmpty) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }

                // viewModel.getMessageInput().get().isEmpty() ? colorGray300 : colorPrimary
                viewModelMessageInputGetIsEmptySendButtonTint = getColorFromResource(sendButton, ((viewModelMessageInputGetIsEmpty) ? (R.color.colorGray300) : (R.color.colorPrimary)));
                // viewModel.getMessageInput().get().isEmpty() ? false : true
                viewModelMessageInputGetIsEmptyBooleanFalseBooleanTrue = ((viewModelMessageInputGetIsEmpty) ? (false) : (true));
                // viewModel.getMessageInput().get().isEmpty() ? colorTextDisabled : colorTextLabel
                viewModelMessageInputGetIsEmptySendButtonTextColor = ((viewModelMessageInputGetIsEmpty) ? (getColorFromResource(sendButton, R.color.colorTextDisabled)) : (getColorFromResource(sendButton, R.color.colorTextLabel)));
        }

        // Only a full invalidation attaches the click listener and the text watcher, which
        // normally happens once, after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.sendButton.setOnClickListener(sendClickListener);
            TextViewBindingAdapter.setTextWatcher(messageInput, null, null, null, textWatcher);
        }
        // Worked example: text "hi" gives enabled true, text colour colorTextLabel and tint
        // colorPrimary; text "" gives enabled false, text colour colorTextDisabled and tint
        // colorGray300.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.sendButton.setTextColor(viewModelMessageInputGetIsEmptySendButtonTextColor);
            this.sendButton.setEnabled(viewModelMessageInputGetIsEmptyBooleanFalseBooleanTrue);
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // writing back what textWatcher just copied does not start a loop.
            TextViewBindingAdapter.setText(this.messageInput, viewModelMessageInputGet);
        }
        // View.setBackgroundTintList only exists from API 21, so older devices keep the button's
        // default background.
        if (((dirtyFlags & 0x7L) != 0) && getBuildSdkInt() >= 21) {
            // api target 21

            this.sendButton.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelMessageInputGetIsEmptySendButtonTint));
        }
    }
}
