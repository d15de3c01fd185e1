/*
 * Declares the views of a status card bound to LinkBankAccountData: a label, an icon, value,
 * description, caption and footer texts, and two guidelines, all stored once by the constructor
 * for a concrete subclass to fill.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import sdp.bankaccounts.LinkBankAccountData;

public abstract class StatusCardBinding extends ViewDataBinding {

    public final AppCompatTextView labelView;
    public final AppCompatImageView iconView;
    /**
     * Guidelines are layout anchors with no content. They are kept so code can reach them, but
     * nothing here binds data to them.
     */
    public final Guideline startGuide;
    public final AppCompatTextView valueView;
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView captionView;
    public final Guideline endGuide;
    public final AppCompatTextView footerView;
    protected LinkBankAccountData viewModel;

    protected StatusCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatTextView labelView, AppCompatImageView iconView,
                                Guideline startGuide, AppCompatTextView valueView,
                                AppCompatTextView descriptionView, AppCompatTextView captionView,
                                Guideline endGuide, AppCompatTextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.iconView = iconView;
        this.startGuide = startGuide;
        this.valueView = valueView;
        this.descriptionView = descriptionView;
        this.captionView = captionView;
        this.endGuide = endGuide;
        this.footerView = footerView;
    }

    /**
     * Left abstract so the concrete binding decides how a new LinkBankAccountData is stored and
     * when the views redraw.
     */
    public abstract void setViewModel(LinkBankAccountData viewModel);

}
