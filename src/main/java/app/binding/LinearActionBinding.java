/*
 * Holds a CLinearLayout button and its label text for a binding subclass, which supplies the view
 * model through setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.widget.CLinearLayout;

import ui.base.BaseViewModel;

/**
 * Base for a labelled linear button bound to a BaseViewModel. setViewModel is left to the
 * implementation.
 */
public abstract class LinearActionBinding extends ViewDataBinding {
    public final CLinearLayout buttonLayout;
    /**
     * Stays null until the implementation's setViewModel stores a model.
     */
    protected BaseViewModel mActionModel;
    public final AppCompatTextView labelText;

    public abstract void setViewModel(BaseViewModel viewModel);

    protected LinearActionBinding(Object bindingComponent, View view, int localFieldCount, CLinearLayout buttonLayout, AppCompatTextView labelText) {
        super(bindingComponent, view, localFieldCount);
        this.buttonLayout = buttonLayout;
        this.labelText = labelText;
    }
}
