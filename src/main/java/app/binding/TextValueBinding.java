/*
 * Binds a single text view that is the layout's root: variable 284 sets its text and variable 158
 * hides it. Neither value is observed, so only the two setters mark bits 0x1 and 0x2 and request a
 * rebind. executeBindings then writes the text and the visibility for whichever bits it finds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;

public class TextValueBinding extends SelectableFieldBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    private final AppCompatTextView valueText;
    private long dirtyFlags = -1L;

    public TextValueBinding(DataBindingComponent bindingComponent, View root) {
        // The single slot holds the root view, which is the value text itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private TextValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.valueText = (AppCompatTextView) bindings[0];
        this.valueText.setTag(null);
        setRootTag(root);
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
            // 0x4 is the full-rebind bit and appears in both masks, 0x5 and 0x6, so the first pass
            // writes both the text and the visibility.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0), so there is never a registration to report, and
        // this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setTitle((String) variable);
        }
        else if (158 == variableId) {
            // The value is cast to Boolean and then unboxed for setHidden(boolean). A null
            // value throws NullPointerException.
            setHidden((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String LabelText) {
        // The title is stored in the inherited labelText field and becomes the view's text on the
        // next pass, under mask 0x5.
        this.labelText = LabelText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }
    @Override
    public void setHidden(boolean SelectedFlag) {
        // The flag is stored as selectedFlag. executeBindings passes its negation to setVisible,
        // so setHidden(true) leads to setVisible(valueText, false).
        this.selectedFlag = SelectedFlag;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final java.lang.String labelText = this.labelText;
        final boolean selectedFlag = this.selectedFlag;
        // !selectedFlag
        boolean selectedFlagNot = false;

        // The negation is computed only when 0x6 bits are set, and the visibility write below runs
        // under that same mask.
        if ((dirtyFlags & 0x6L) != 0) {
                selectedFlagNot = !selectedFlag;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, labelText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setVisible(this.valueText, selectedFlagNot);
        }
    }
}
