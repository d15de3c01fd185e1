/*
 * Abstract data binding that keeps final references to twelve views and two variables, a
 * NoAccountViewModel and a BaseViewModel for callbacks. NoAccountBindingImpl builds it from a
 * mapped bindings array and passes 0 observed fields. It then fills the variables through
 * setViewModel and setCallbacks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.onboarding.NoAccountViewModel;

/**
 * View references for the no-account screen, assigned once in the constructor. Subclasses set the
 * view model and the callbacks.
 */
public abstract class NoAccountBinding extends ViewDataBinding {
    // views
    public final ScrollView scrollRoot;
    /**
     * The subclass attaches a click listener to this view on each full rebind. A click calls
     * proceed on the view model when one is set.
     */
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ImageView heroImage;
    public final AppCompatTextView captionText;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView actionText;
    public final AppCompatTextView helpText;
    public final AppCompatTextView linkText;
    public final AppCompatTextView hintText;
    /**
     * Comes from bindings slot 5. The subclass keeps a separate constraint layout from slot 1 as
     * contentLayout2, and that layout hosts the included button layout.
     */
    public final ConstraintLayout contentLayout;
    // variables
    protected NoAccountViewModel viewModel;
    /**
     * The subclass's setCallbacks writes this without setting any dirty bit, so assigning it
     * requests no rebind.
     */
    protected ui.base.BaseViewModel callbacks;

    /**
     * len is the number of observed local fields the subclass registers. The views must arrive in
     * this parameter order.
     */
    protected NoAccountBinding(Object component, View root, int len, ScrollView scrollRoot, AppCompatTextView titleText, AppCompatTextView subtitleText, ImageView heroImage, AppCompatTextView captionText, AppCompatTextView secondaryText, AppCompatTextView footerText, AppCompatTextView actionText, AppCompatTextView helpText, AppCompatTextView linkText, AppCompatTextView hintText, ConstraintLayout contentLayout) {
        super(component, root, len);
        this.scrollRoot = scrollRoot;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.heroImage = heroImage;
        this.captionText = captionText;
        this.secondaryText = secondaryText;
        this.footerText = footerText;
        this.actionText = actionText;
        this.helpText = helpText;
        this.linkText = linkText;
        this.hintText = hintText;
        this.contentLayout = contentLayout;
    }


}
