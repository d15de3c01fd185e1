/*
 * Holds typed references to the eight views of a shift-invitations screen: a title, two icons, a
 * container, a Guideline, body and action texts, and a footer. It also keeps a
 * ReceiveShiftInvitationsViewModel slot. The constructor forwards the binding component, root view
 * and local field count to ViewDataBinding, then stores each view. The fields are public and
 * final, so callers can reach the views directly but cannot replace them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.onboarding.ReceiveShiftInvitationsViewModel;

public abstract class ReceiveShiftInvitationsBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView mTitle;
    @NonNull
    public final ImageView mIconStart;
    @NonNull
    public final ImageView mIconEnd;
    @NonNull
    public final ConstraintLayout mContainer;
    /**
     * A Guideline is a ConstraintLayout positioning helper that draws nothing. It is kept here as
     * a view reference like the others.
     */
    @NonNull
    public final Guideline mGuideline;
    @NonNull
    public final AppCompatTextView mBody;
    @NonNull
    public final AppCompatTextView mAction;
    @NonNull
    public final ConstraintLayout mFooter;
    /**
     * Protected and never assigned in this class, so it stays null until a subclass sets it.
     */
    protected ReceiveShiftInvitationsViewModel mViewModel;

    protected ReceiveShiftInvitationsBindingBase(final Object bindingComponent, final View view, final int localFieldCount,
                                                 @NonNull final AppCompatTextView mTitle,
                                                 @NonNull final ImageView mIconStart, @NonNull final ImageView mIconEnd,
                                                 @NonNull final ConstraintLayout mContainer,
                                                 @NonNull final Guideline mGuideline,
                                                 @NonNull final AppCompatTextView mBody,
                                                 @NonNull final AppCompatTextView mAction,
                                                 @NonNull final ConstraintLayout mFooter) {
        super(bindingComponent, view, localFieldCount);
        this.mTitle = mTitle;
        this.mIconStart = mIconStart;
        this.mIconEnd = mIconEnd;
        this.mContainer = mContainer;
        this.mGuideline = mGuideline;
        this.mBody = mBody;
        this.mAction = mAction;
        this.mFooter = mFooter;
    }
}
