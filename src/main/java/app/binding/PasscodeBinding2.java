/*
 * Binds a passcode keypad layout. The constructor pulls seventeen views out of the inflated
 * hierarchy by index, clears their lookup tags and builds one click listener per clickable view,
 * each carrying a callback id. executeBindings attaches those listeners once the 0x2 dirty bit is
 * set, which invalidateAll does during construction. onClick maps each callback id to a call on
 * whatever PasscodeViewModel is current; setViewModel only swaps that reference, so nothing needs
 * reattaching. dirtyFlags is shared state guarded by synchronizing on the binding itself.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListenerFactory;
import com.dorderio.android.R;

import com.dorderio.android.ui.passcode.PasscodeViewModel;

public class PasscodeBinding2  extends PasscodeBinding implements ClickListenerFactory.ClickHandler {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These views are found by resource id rather than by binding tag, and they land at indices 14
     * to 16, the top of the 17-slot array that mapBindings fills.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_switcher, 14);
        viewsWithIds.put(R.id.message_text, 15);
        viewsWithIds.put(R.id.content_layout, 16);
    }
    // views
    private final ImageView backspaceView;
    private final TextView zeroView;
    private final TextView digit2View;
    private final TextView digit6View;
    private final TextView digit3View;
    private final TextView digit7View;
    private final TextView digit4View;
    private final TextView digit1View;
    private final TextView digit9View;
    private final TextView digit8View;
    private final TextView digit5View;
    // listeners
    private final android.view.View.OnClickListener digit8Listener;
    private final android.view.View.OnClickListener digit1Listener;
    private final android.view.View.OnClickListener digit6Listener;
    private final android.view.View.OnClickListener digit9Listener;
    private final android.view.View.OnClickListener clearListener;
    private final android.view.View.OnClickListener backspaceListener;
    private final android.view.View.OnClickListener digit7Listener;
    private final android.view.View.OnClickListener submitListener;
    private final android.view.View.OnClickListener digit5Listener;
    private final android.view.View.OnClickListener digit4Listener;
    private final android.view.View.OnClickListener digit3Listener;
    private final android.view.View.OnClickListener zeroListener;
    private final android.view.View.OnClickListener digit2Listener;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks the listener setup. Starting at -1 sets
     * every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    /**
     * mapBindings walks root and returns a 17-slot array of views, indexed by binding tag or by
     * the viewsWithIds map, which the private constructor then unpacks.
     */
    public PasscodeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    private PasscodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the card layout, 1 to 9 are the digit keys of the same number, 10 is the
        // icon, 11 the zero key, 12 backspace, 13 a tagged text view, and 14 to 16 are the views
        // found by id.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[16]
                , (com.dorderio.android.ui.widget.CLinearLayout) bindings[0]
                , (android.widget.TextSwitcher) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        );
        // Tagged views have their lookup tag cleared once they are mapped; the id-mapped views at
        // 14 to 16 are not touched.
        this.iconView.setTag(null);
        this.cardLayout.setTag(null);
        this.digit1View = (android.widget.TextView) bindings[1];
        this.digit1View.setTag(null);
        this.zeroView = (android.widget.TextView) bindings[11];
        this.zeroView.setTag(null);
        this.backspaceView = (android.widget.ImageView) bindings[12];
        this.backspaceView.setTag(null);
        this.digit2View = (android.widget.TextView) bindings[2];
        this.digit2View.setTag(null);
        this.digit3View = (android.widget.TextView) bindings[3];
        this.digit3View.setTag(null);
        this.digit4View = (android.widget.TextView) bindings[4];
        this.digit4View.setTag(null);
        this.digit5View = (android.widget.TextView) bindings[5];
        this.digit5View.setTag(null);
        this.digit6View = (android.widget.TextView) bindings[6];
        this.digit6View.setTag(null);
        this.digit7View = (android.widget.TextView) bindings[7];
        this.digit7View.setTag(null);
        this.digit8View = (android.widget.TextView) bindings[8];
        this.digit8View.setTag(null);
        this.digit9View = (android.widget.TextView) bindings[9];
        this.digit9View.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        digit3Listener = new ClickListenerFactory(this, 3);
        digit4Listener = new ClickListenerFactory(this, 4);
        digit1Listener = new ClickListenerFactory(this, 1);
        backspaceListener = new ClickListenerFactory(this, 12);
        digit2Listener = new ClickListenerFactory(this, 2);
        submitListener = new ClickListenerFactory(this, 13);
        clearListener = new ClickListenerFactory(this, 10);
        zeroListener = new ClickListenerFactory(this, 11);
        digit8Listener = new ClickListenerFactory(this, 8);
        digit9Listener = new ClickListenerFactory(this, 9);
        digit6Listener = new ClickListenerFactory(this, 6);
        digit7Listener = new ClickListenerFactory(this, 7);
        digit5Listener = new ClickListenerFactory(this, 5);
        // Sets bit 0x2 and schedules a rebind, and that rebind is what attaches these listeners to
        // their views.
        invalidateAll();
    }

    /**
     * Returns true while any dirty bit is set, meaning a view model change or the initial listener
     * setup has not yet gone through executeBindings.
     */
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
        // This assigns rather than ORs, so a pending 0x1 bit is dropped; that has no effect
        // because executeBindings never reads 0x1.
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked (the super constructor receives a local field count of 0),
     * so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only variable id 299 is accepted and routed to setViewModel; any other id returns false and
     * changes nothing. A non-null value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
          if (299 == variableId) {
            setViewModel((PasscodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Callback ids 1-9 and 11 are digit keys, 12 is backspace, 10 and 13 are the two action views
    @Override
    public final void onClick(int callbackId, View view) {
        // Each case reads the view model once into a local, so the null check and the call see the
        // same object; if there is no view model, the click is dropped. For example, the zero
        // key's id 11 becomes onKeyPressed(0), and backspace's id 12 becomes onKeyPressed(-1).
        switch(callbackId) {
            case 3: {
                PasscodeViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    final int key = 3;
                    viewModel.onKeyPressed(key);
                }
                break;
            }
            case 4: {
                PasscodeViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    final int key = 4;
                    viewModel.onKeyPressed(key);
                }
                break;
            }
            case 1: {
                PasscodeViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    final int key = 1;
                    viewModel.onKeyPressed(key);
                }
                break;
            }
            case 12: {
                PasscodeViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    final int key = -1;
                    viewModel.onKeyPressed(key);
                }
                break;
            }
            case 2: {
                PasscodeViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    final int key = 2;
                    viewModel.onKeyPressed(key);
                }
                break;
            }
            // Id 13 comes from the title text's listener and calls logout instead of passing a
            // key.
            case 13: {
                PasscodeViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.logout();
                }
                break;
            }
            // Id 10 comes from the icon's listener.
            case 10: {
                PasscodeViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showErrorForCurrentMode();
                }
                break;
            }
            case 11: {
                PasscodeViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    final int key = 0;
                    viewModel.onKeyPressed(key);
                }
                break;
            }
            case 8: {
                PasscodeViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    final int key = 8;
                    viewModel.onKeyPressed(key);
                }
                break;
            }
            case 9: {
                PasscodeViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    final int key = 9;
                    viewModel.onKeyPressed(key);
                }
                break;
            }
            case 6: {
                PasscodeViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    final int key = 6;
                    viewModel.onKeyPressed(key);
                }
                break;
            }
            case 7: {
                PasscodeViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    final int key = 7;
                    viewModel.onKeyPressed(key);
                }
                break;
            }
            case 5: {
                PasscodeViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    final int key = 5;
                    viewModel.onKeyPressed(key);
                }
                break;
            }
        }
    }
    /**
     * Stores the model outside the lock, sets bit 0x1, notifies observers of property 299 and
     * requests a rebind. Because onClick reads the field on every click, the swap takes effect
     * immediately.
     */
    public void setViewModel(PasscodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }
    /**
     * The dirty bits are read and cleared under the lock, so a bit set during this pass is kept
     * for the next one. Only 0x2 changes views; a pass that sees only 0x1 from setViewModel does
     * nothing, since the listeners read the view model themselves.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconView.setOnClickListener(clearListener);
            this.digit1View.setOnClickListener(digit1Listener);
            this.zeroView.setOnClickListener(zeroListener);
            this.backspaceView.setOnClickListener(backspaceListener);
            this.digit2View.setOnClickListener(digit2Listener);
            this.digit3View.setOnClickListener(digit3Listener);
            this.digit4View.setOnClickListener(digit4Listener);
            this.digit5View.setOnClickListener(digit5Listener);
            this.digit6View.setOnClickListener(digit6Listener);
            this.digit7View.setOnClickListener(digit7Listener);
            this.digit8View.setOnClickListener(digit8Listener);
            this.digit9View.setOnClickListener(digit9Listener);
            this.titleText.setOnClickListener(submitListener);
        }
    }
}
