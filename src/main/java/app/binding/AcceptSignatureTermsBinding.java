/*
 * Abstract data-binding holder for a terms-acceptance layout. It keeps final references to the
 * check box, title, body, button, status icon, web view and footer, plus two protected variable
 * slots that subclasses fill and read while binding.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.landing.elearning.CourseItemViewModel;
import com.dorderio.android.ui.landing.elearning.signature.AcceptSignatureTermsViewModel;

public abstract class AcceptSignatureTermsBinding extends ViewDataBinding {
    public final CheckBox acceptCheckBox;
    public final AppCompatTextView titleText;
    public final TextView bodyText;
    public final Button acceptButton;
    public final ImageView statusIcon;
    public final WebView termsWebView;
    public final AppCompatTextView footerText;
    /**
     * This class never assigns either variable slot, so both stay null until a subclass setter
     * stores a value.
     */
    protected CourseItemViewModel elearningState;
    protected AcceptSignatureTermsViewModel mViewModel;

    protected AcceptSignatureTermsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox acceptCheckBox
        , AppCompatTextView titleText
        , TextView bodyText
        , Button acceptButton
        , ImageView statusIcon
        , WebView termsWebView
        , AppCompatTextView footerText
        ) {
        // The binding component, root and count of observed local fields go to ViewDataBinding
        // before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptCheckBox = acceptCheckBox;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.acceptButton = acceptButton;
        this.statusIcon = statusIcon;
        this.termsWebView = termsWebView;
        this.footerText = footerText;
    }
}
