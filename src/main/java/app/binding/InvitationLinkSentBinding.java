/*
 * Holds the typed view references of the invitation-link-sent layout: the logo, banner and close
 * images, the title and message text, and the content and footer layouts. It also carries the
 * InvitationLinkSentViewModel that InvitationLinkSentBindingImpl binds to them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.onboarding.InvitationLinkSentViewModel;

public abstract class InvitationLinkSentBinding extends ViewDataBinding {
    public final ImageView bannerImage;
    public final ImageView closeImage;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ImageView logoImage;
    public final AppCompatTextView messageText;
    /**
     * Assigned by InvitationLinkSentBindingImpl.setViewModel and read there by click handling and
     * executeBindings.
     */
    protected InvitationLinkSentViewModel mViewModel;
    public final AppCompatTextView titleText;

    protected InvitationLinkSentBinding(Object bindingComponent, View view, int localFieldCount, ImageView logoImage, ConstraintLayout contentLayout, AppCompatTextView titleText, ImageView closeImage, ImageView bannerImage, AppCompatTextView messageText, ConstraintLayout footerLayout) {
        super(bindingComponent, view, localFieldCount);
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.bannerImage = bannerImage;
        this.messageText = messageText;
        this.footerLayout = footerLayout;
    }
}
