/*
 * Binds an InvitationLinkSentViewModel to the invitation layout. The model's emailLinkFlag picks
 * the close icon drawable and the title string, the close icon and an action button forward clicks
 * to the model, and an included hubspot button layout receives the same model. Model assignment,
 * changes of the observed flag and invalidateAll each set a bit in mDirtyFlags. executeBindings
 * takes and clears these bits under the lock, updates only the affected views, then runs the
 * included binding's own pending work. Invalidation and pending-binding checks are passed on to
 * the included binding so both stay in step.
 */
package app.binding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.onboarding.InvitationLinkSentViewModel;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorderio.android.R;
import ui.base.BaseViewModel;
import app.callback.ClickListenerFactory;
import androidx.appcompat.content.res.AppCompatResources;

public class InvitationLinkSentBindingImpl extends InvitationLinkSentBinding implements ClickListenerFactory.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ImageButton actionButton;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Bit 1 means emailLinkFlag changed, bit 2 means a new view model was set, and bit 4 means a
     * full rebind.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;
    private final HubspotButtonBinding mboundView11;

    public InvitationLinkSentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Binding indices: 0 root, 1 the inner layout holding the include, 2 action button, 3
        // title, 4 close icon, 5 included binding, and 6 to 10 the views located by id in the
        // static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private InvitationLinkSentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ImageView) bindings[10], (ConstraintLayout) bindings[9], (AppCompatTextView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[7], (AppCompatTextView) bindings[8], (ConstraintLayout) bindings[6]);
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.closeImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[1];
        this.mboundView1 = constraintLayout2;
        constraintLayout2.setTag(null);
        HubspotButtonBinding hubspotButtonBinding = (HubspotButtonBinding) bindings[5];
        this.mboundView11 = hubspotButtonBinding;
        // Registering the included binding as contained lets it take part in this binding's
        // lifecycle and rebinding.
        setContainedBinding(hubspotButtonBinding);
        ImageButton imageButton = (ImageButton) bindings[2];
        this.actionButton = imageButton;
        imageButton.setTag(null);
        setRootTag(view);
        this.mCallback1 = new ClickListenerFactory(this, 1);
        this.mCallback2 = new ClickListenerFactory(this, 2);
        // Overwrites the all-ones start value with bit 4, so the first pass attaches listeners,
        // computes the flag-based views and hands the model to the included binding.
        invalidateAll();
    }

    private boolean onStateChanged(ObservableBoolean state, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onStateChanged((ObservableBoolean) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (299 != variableId) {
            return false;
        }
        setViewModel((InvitationLinkSentViewModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // The included binding is reset as well, so a full rebind also covers the embedded hubspot
        // button.
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because that work is
        // executed from this binding's executeBindings.
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Source 1 is the action button's listener and source 2 is the close icon's, as wired in
        // executeBindings. With a null model, either click does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                InvitationLinkSentViewModel invitationLinkSentViewModel = this.mViewModel;
                if (invitationLinkSentViewModel != null) {
                    invitationLinkSentViewModel.openInviteApp();
                }
            }
        } else {
            BaseViewModel baseViewModel = this.mViewModel;
            if (baseViewModel != null) {
                baseViewModel.openDialog();
            }
        }
    }

    public void setViewModel(InvitationLinkSentViewModel invitationLinkSentViewModel) {
        this.mViewModel = invitationLinkSentViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        Drawable drawable;
        boolean linkFlag;
        long dirtyFlags;
        String title;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InvitationLinkSentViewModel invitationLinkSentViewModel = this.mViewModel;
        long modelFlags = dirtyFlags & 7;
        if (modelFlags != 0) {
            // Slot 0 is re-registered against the current model's flag whenever bit 1, 2 or 4 is
            // set, so a replaced model moves the listener. Without a model the flag reads false.
            ObservableBoolean emailLinkFlag = invitationLinkSentViewModel != null ? invitationLinkSentViewModel.getEmailLinkFlag() : null;
            updateRegistration(0, emailLinkFlag);
            linkFlag = emailLinkFlag != null ? emailLinkFlag.get() : false;
            if (modelFlags != 0) {
                dirtyFlags |= linkFlag ? 80L : 40L;
            }
            Context context = this.closeImage.getContext();
            // Example: a true flag gives icon_flag_on and title_flag_on; a false flag or no model
            // gives the off drawable and the off string.
            drawable = AppCompatResources.getDrawable(context, linkFlag ? R.drawable.icon_flag_on : R.drawable.icon_flag_off);
            Resources resources = this.titleText.getResources();
            title = resources.getString(linkFlag ? R.string.title_flag_on : R.string.title_flag_off);
        } else {
            drawable = null;
            title = null;
        }
        // The model is handed to the included binding only when it was newly set or everything was
        // invalidated, not on a mere flag change.
        if ((dirtyFlags & 6) == 0 || invitationLinkSentViewModel == null) {
            invitationLinkSentViewModel = null;
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            ImageViewBindingAdapter.setImageDrawable(this.closeImage, drawable);
        }
        if ((4 & dirtyFlags) != 0) {
            this.closeImage.setOnClickListener(this.mCallback2);
            this.actionButton.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 6) != 0) {
            this.mboundView11.setViewModel(invitationLinkSentViewModel);
        }
        // Runs the included binding's pending updates right after this binding's own, so both
        // layouts reflect the same model in one pass.
        ViewDataBinding.executeBindingsOn(this.mboundView11);
    }

    static {
        // The hubspot button layout is included into the view at index 1
        ViewDataBinding.IncludedLayouts include = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = include;
        include.setIncludes(1, new String[]{"view_hubspot_button"}, new int[]{5}, new int[]{R.layout.view_hubspot_button});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.footer_layout, 6);
        sparseIntArray.put(R.id.banner_image, 7);
        sparseIntArray.put(R.id.message_text, 8);
        sparseIntArray.put(R.id.content_layout, 9);
        sparseIntArray.put(R.id.logo_image, 10);
    }
}
