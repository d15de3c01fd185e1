/*
 * Binds a VaccinationItemViewModel to a row of an icon, two texts, two status images and a
 * divider, and forwards taps on the content area to the model's notifyClick. The model is observed
 * in slot 0, and each property it reports sets one dirty bit. executeBindings calls only the
 * getters tied to the set bits and passes the results to BindingAdapters helpers. Whether the
 * content area is clickable follows the isNotDeclined result.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import app.binding2.SpannableLabel;
import app.binding2.TextWithIndex;
import app.callback.ClickListenerFactory;
import com.dorderio.android.ui.profile.VaccinationItemViewModel;

public class ProfileItemBinding extends ProfileBinding implements ClickListenerFactory.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds =
            null;
    private final LinearLayout rootLayout;
    private final ConstraintLayout contentLayout;
    private final View dividerView;
    private final View.OnClickListener clickCallback;
    /**
     * Bits: 0x1 is a new model or whole change, 0x2 is property 37, 0x4 is property 29, 0x8 is
     * property 104, and 0x10 is the full invalidation.
     */
    private long dirtyFlags = -1L;

    public ProfileItemBinding(DataBindingComponent c, View r) {
        this(c, r, ViewDataBinding.mapBindings(c, r, 8, ProfileItemBinding.sIncludes, ProfileItemBinding.sViewsWithIds));
    }

    private ProfileItemBinding(DataBindingComponent c, View r, Object[] a) {
        // Five views go to the superclass in its parameter order. The root, content layout and
        // divider at indices 0, 1 and 7 are kept as private fields.
        super(c, r, 1, (ImageView) a[6], (ImageView) a[5], (ImageView) a[2], (AppCompatTextView) a[4], (AppCompatTextView) a[3]);
        this.avatar.setTag(null);
        this.badge.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) a[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) a[1];
        this.contentLayout.setTag(null);
        this.dividerView = (View) a[7];
        this.dividerView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(r);
        this.clickCallback = new ClickListenerFactory(this, 1);
        invalidateAll();
    }

    private boolean onProfileFieldChanged(VaccinationItemViewModel profile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= ((long) 1);
                return true;
            }
        }
        if (fieldId == 37) {
            synchronized (this) {
                dirtyFlags |= ((long) 2);
                return true;
            }
        }
        // Example: property 29 sets 0x4, which matches only mask 0x15, so hasAlert is read again
        // and only the avatar's visibility changes.
        if (fieldId == 29) {
            synchronized (this) {
                dirtyFlags |= ((long) 4);
                return true;
            }
        }
        if (fieldId == 104) {
            synchronized (this) {
                dirtyFlags |= ((long) 8);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onProfileFieldChanged((VaccinationItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (90 == variableId) {
            this.setProfile((VaccinationItemViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int trigger, View view) {
        VaccinationItemViewModel profile = this.viewModel;
        if (profile != null) {
            profile.notifyClick();
        }
    }

    public void setProfile(VaccinationItemViewModel Model) {
        // Moves the slot-0 listener to the new model. Bit 0x1 is in every mask, so the next pass
        // refreshes all views.
        this.updateRegistration(0, Model);
        this.viewModel = Model;
        synchronized (this) {
            dirtyFlags |= ((long) 1);
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes marked during this pass are kept for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SpannableLabel badgeStyle = null;
        TextWithIndex type = null;
        boolean showDivider = false;
        boolean badgeVisible = false;
        boolean enabled = false;
        String title = null;
        VaccinationItemViewModel profile = this.viewModel;
        if ((dirtyFlags & (0x1fL)) != 0) {
            // The three context-based labels share mask 0x11, so they are recomputed only for a
            // new model or a full invalidation, never for a single property change.
            if ((dirtyFlags & ((long) (0x11L))) != 0) {
                if (profile != null) {

                    badgeStyle = profile.getBadgeStyle(this.getRoot().getContext());
                }

                if (profile != null) {

                    type = profile.getStatusLabel(this.getRoot().getContext());
                }
                if (profile != null) {

                    title = profile.getTypeLabel(this.getRoot().getContext());
                }
            }
            if ((dirtyFlags & ((long) (0x15L))) != 0) {
                if (profile != null) {

                    // The hasAlert result is what decides the avatar view's visibility below.
                    showDivider = profile.hasAlert();
                } else {

                    showDivider = false;
                }
            }
            if ((dirtyFlags & ((long) (0x13L))) != 0) {
                if (profile != null) {

                    // This one isNotDeclined result sets both the badge's visibility and whether
                    // contentLayout is clickable.
                    enabled = profile.isNotDeclined();
                } else {

                    enabled = false;
                }
            }
            if ((dirtyFlags & (0x19L)) != 0) {
                if (profile != null) {

                    badgeVisible = profile.isActionEnabled();
                } else {

                    badgeVisible = false;
                }
            }
        }
        if ((dirtyFlags & ((long) (0x15L))) != 0) {
            BindingAdapters.setVisible(this.avatar, showDivider);
        }
        if ((dirtyFlags & ((long) (0x13L))) != 0) {
            BindingAdapters.setVisible(this.badge, enabled);
            // setOnClick installs clickCallback and sets clickable from enabled. A declined or
            // null model therefore leaves the content unclickable, while the listener stays
            // attached.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.contentLayout, clickCallback, enabled);
        }
        if ((dirtyFlags & (0x11L)) != 0) {
            // With a null model, all three values are null and are passed unchanged to the helpers
            // and to setText.
            BindingAdapters.setIconWithTint(this.icon, badgeStyle);
            BindingAdapters.setTextWithColor(this.titleView, type);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, title);
        }
        if ((dirtyFlags & (0x19L)) != 0) {
            BindingAdapters.setVisible(dividerView, badgeVisible);
        }
    }

}
