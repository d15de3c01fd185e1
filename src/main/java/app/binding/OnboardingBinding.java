/*
 * Exposes the views of an onboarding form (title, subtitle and action labels, name and email
 * inputs, a logo image, a scroll view and two constraint containers) along with an
 * OnboardingViewModel slot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.onboarding.OnboardingViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class OnboardingBinding extends ViewDataBinding {

    public final AppCompatTextView titleLabel;
    public final TextInputEditText nameInput;
    public final ConstraintLayout container;
    public final TextInputEditText emailInput;
    public final AppCompatTextView subtitleLabel;
    public final ImageView logoImage;
    public final AppCompatTextView actionLabel;
    public final ScrollView scrollContainer;
    public final ConstraintLayout footerContainer;
    protected OnboardingViewModel viewModel;

    /**
     * The first three arguments go to ViewDataBinding as binding component, root and
     * observed-field count. Each view argument is kept in the same-named field, so callers must
     * follow this order; the two TextInputEditText parameters, name then email, are easy to swap
     * unnoticed. viewModel starts null.
     */
    protected OnboardingBinding(final Object o, final View view, final int n, final AppCompatTextView titleLabel, final TextInputEditText nameInput, final ConstraintLayout container, final TextInputEditText emailInput, final AppCompatTextView subtitleLabel, final ImageView logoImage, final AppCompatTextView actionLabel, final ScrollView scrollContainer, final ConstraintLayout footerContainer) {
        super(o, view, n);
        this.titleLabel = titleLabel;
        this.nameInput = nameInput;
        this.container = container;
        this.emailInput = emailInput;
        this.subtitleLabel = subtitleLabel;
        this.logoImage = logoImage;
        this.actionLabel = actionLabel;
        this.scrollContainer = scrollContainer;
        this.footerContainer = footerContainer;
    }
}
