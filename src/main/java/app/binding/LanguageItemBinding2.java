/*
 * Abstract binding base for a single language row: it keeps one name text view, fixed in the
 * constructor, and a protected language item slot that subclasses bind from.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.languages.LanguageItem;

public abstract class LanguageItemBinding2 extends ViewDataBinding {
    public final AppCompatTextView nameView;
    protected LanguageItem languageEntry;

    protected LanguageItemBinding2(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatTextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
    }
}
