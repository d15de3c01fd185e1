/*
 * Exposes the views of an onboarding screen (a checkbox, a Lottie animation view, an icon image,
 * four text views, a divider, a nested scroll view and two layout containers) plus an
 * SDPOnboardingViewModel slot that the constructor leaves null.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorderio.android.ui.sdp.onboarding.SDPOnboardingViewModel;

public abstract class SdpOnboardingBinding extends ViewDataBinding {

    public final CheckBox termsCheckbox;
    public final LinearLayout contentLayout;
    public final AppCompatTextView titleText;
    public final LottieAnimationView animationView;
    public final ImageView iconImage;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final View divider;
    public final NestedScrollView scrollContainer;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView footerText;
    protected SDPOnboardingViewModel viewModel;

    /**
     * o, view and n go to ViewDataBinding as binding component, root and observed-field count. The
     * other eleven views are assigned to same-named fields. Four parameters share the
     * AppCompatTextView type, so the compiler will not catch a subclass passing them in the wrong
     * order.
     */
    protected SdpOnboardingBinding(final Object o, final View view, final int n, final CheckBox termsCheckbox, final LinearLayout contentLayout, final AppCompatTextView titleText, final LottieAnimationView animationView, final ImageView iconImage, final AppCompatTextView primaryText, final AppCompatTextView secondaryText, final View divider, final NestedScrollView scrollContainer, final ConstraintLayout rootLayout, final AppCompatTextView footerText) {
        super(o, view, n);
        this.termsCheckbox = termsCheckbox;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.animationView = animationView;
        this.iconImage = iconImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.divider = divider;
        this.scrollContainer = scrollContainer;
        this.rootLayout = rootLayout;
        this.footerText = footerText;
    }
}
