/*
 * Holds typed references to the nine views of a matching-shifts onboarding screen: two buttons, a
 * root ConstraintLayout, a CircleProgressBar, a close FrameLayout, a back ImageView, a footer
 * LinearLayout, a divider and a ViewPager2. It also keeps a MatchingShiftsOnboardingViewModel
 * slot. The constructor passes the binding component, root view and local field count to
 * ViewDataBinding, then stores each view once. Because the fields are final, the references cannot
 * change for the binding's lifetime.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorderio.android.ui.appointment.matchingshifts.MatchingShiftsOnboardingViewModel;
import com.dorderio.android.ui.widget.CircleProgressBar;

public abstract class MatchingShiftsOnboardingBindingBase extends ViewDataBinding {

    @NonNull
    public final Button mPrimaryButton;
    @NonNull
    public final Button mSecondaryButton;
    @NonNull
    public final ConstraintLayout mRoot;
    @NonNull
    public final CircleProgressBar mProgress;
    @NonNull
    public final FrameLayout mCloseButton;
    @NonNull
    public final ImageView ivGoBack;
    @NonNull
    public final LinearLayout clOnboardingFooter;
    @NonNull
    public final View mDivider;
    @NonNull
    public final ViewPager2 mPager;
    /**
     * Protected and never assigned in this class, so it stays null until a subclass sets it.
     */
    protected MatchingShiftsOnboardingViewModel mViewModel;

    protected MatchingShiftsOnboardingBindingBase(final Object bindingComponent, final View view, final int localFieldCount,
                                                  @NonNull final Button mPrimaryButton,
                                                  @NonNull final Button mSecondaryButton,
                                                  @NonNull final ConstraintLayout mRoot, @NonNull final CircleProgressBar mProgress,
                                                  @NonNull final FrameLayout mCloseButton, @NonNull final ImageView ivGoBack,
                                                  @NonNull final LinearLayout clOnboardingFooter, @NonNull final View mDivider,
                                                  @NonNull final ViewPager2 mPager) {
        // localFieldCount tells ViewDataBinding how many observed objects a subclass will register
        // for change notifications.
        super(bindingComponent, view, localFieldCount);
        this.mPrimaryButton = mPrimaryButton;
        this.mSecondaryButton = mSecondaryButton;
        this.mRoot = mRoot;
        this.mProgress = mProgress;
        this.mCloseButton = mCloseButton;
        this.ivGoBack = ivGoBack;
        this.clOnboardingFooter = clOnboardingFooter;
        this.mDivider = mDivider;
        this.mPager = mPager;
    }
}
