/*
 * Abstract base binding for two text views and the TextPair detail that subclasses bind into them.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.detail.TextPair;

public abstract class TextPairBinding extends ViewDataBinding {
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    protected TextPair mDetail;

    /**
     * Views are assigned in argument order: the first becomes primaryText, the second
     * secondaryText.
     */
    protected TextPairBinding(Object obj, View view, int localFieldCount, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, localFieldCount);
        this.primaryText = appCompatTextView;
        this.secondaryText = appCompatTextView2;
    }
}
