/*
 * Abstract data-binding base for a terms screen. It holds final references to title, body,
 * heading, subheading and footer texts, accept and decline radio buttons inside a RadioGroup, a
 * NestedScrollView, a ConstraintLayout and a footer layout. It also holds one TermsViewModel
 * variable. A concrete subclass passes the inflated views to the constructor, which stores each
 * one once so the references never change for the life of the binding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.terms.TermsViewModel;

public abstract class TermsBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatTextView bodyText;
    public final AppCompatRadioButton acceptOption;
    public final AppCompatRadioButton declineOption;
    public final RadioGroup optionGroup;
    public final NestedScrollView scrollContainer;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView headingText;
    public final AppCompatTextView subheadingText;
    public final AppCompatTextView footerText;
    public final LinearLayout footerLayout;

    /**
     * Bindable variable that subclass binding code reads; it is null until assigned.
     */
    protected TermsViewModel viewModel;

    protected TermsBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatTextView titleText,
            AppCompatTextView bodyText,
            AppCompatRadioButton acceptOption,
            AppCompatRadioButton declineOption,
            RadioGroup optionGroup,
            NestedScrollView scrollContainer,
            ConstraintLayout contentLayout,
            AppCompatTextView headingText,
            AppCompatTextView subheadingText,
            AppCompatTextView footerText,
            LinearLayout footerLayout
    ) {
        // Must run first, so the root and observed field count are registered before the view
        // references are stored.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.acceptOption = acceptOption;
        this.declineOption = declineOption;
        this.optionGroup = optionGroup;
        this.scrollContainer = scrollContainer;
        this.contentLayout = contentLayout;
        this.headingText = headingText;
        this.subheadingText = subheadingText;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
    }

}
