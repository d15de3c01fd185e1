/*
 * Binds one ChimeAttendee to a row holding a name text and three images, and tracks which parts of
 * the row are stale in a bitmask. Setting the attendee sets bits in dirtyFlags and asks for a
 * rebind, and so does any property change the attendee reports through the listener registered in
 * setAttendee. executeBindings later takes and clears the mask and refreshes only the views whose
 * bits are set. Speaking state drives the visibility of the primaryIcon view, voice state picks
 * the drawable and tint of voiceStatusIcon, and video state does the same for secondaryIcon.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import com.dorderio.android.R;
import app.di.ResourceIdsGroupA;
import com.dorderio.android.data.model.ChimeAttendee;

public class AttendeeItemBinding extends ChimeAttendeeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds =
            null;
    private final RelativeLayout rootLayout;
    private final ImageView voiceStatusIcon;
    /**
     * Each bit marks stale data: 0x1 means a new attendee or a whole-object change, 0x2, 0x4 and
     * 0x8 mean single property changes, and 0x10 means a full invalidation. The constructor's call
     * to invalidateAll replaces the -1 start value with 0x10.
     */
    private long dirtyFlags = -1L;

    public AttendeeItemBinding(DataBindingComponent c, View r) {
        // The count 5 sizes the array of views found in the layout, and indices 0 to 4 are cast
        // below. The 1 passed to the superclass is the number of observable slots; slot 0 holds
        // the attendee.
        this(c, r, ViewDataBinding.mapBindings(c, r, 5, AttendeeItemBinding.sIncludes, AttendeeItemBinding.sViewsWithIds));
    }

    private AttendeeItemBinding(DataBindingComponent c, View r, Object[] a) {
        super(c, r, 1, (ImageView) a[1], (ImageView) a[3], (TextView) a[2]);
        this.primaryIcon.setTag(null);
        this.secondaryIcon.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout = (RelativeLayout) a[0];
        this.rootLayout.setTag(null);
        this.voiceStatusIcon = (ImageView) a[4];
        this.voiceStatusIcon.setTag(null);
        setRootTag(r);
        invalidateAll();
    }

    /**
     * Maps a property id reported by the attendee to one dirty bit. For example, id 303 sets 0x8,
     * which only mask 0x19 in executeBindings matches, so only the voice icon is refreshed.
     * Returning false for any other id reports that nothing changed.
     */
    private boolean onAttendeeFieldChanged(ChimeAttendee att, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= ((long) 1);
                return true;
            }
        }
        if (fieldId == 8) {
            synchronized (this) {
                dirtyFlags |= ((long) 2);
                return true;
            }
        }
        if (fieldId == 298) {
            synchronized (this) {
                dirtyFlags |= ((long) 4);
                return true;
            }
        }
        if (fieldId == 303) {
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
            // Only bit 0x10 is set, but every mask in executeBindings includes it, so all four
            // view groups refresh on the next pass.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onAttendeeFieldChanged((ChimeAttendee) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (90 == variableId) {
            this.setAttendee((ChimeAttendee) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAttendee(ChimeAttendee Model) {
        // Moves the slot-0 change listener from the old attendee to this one, so this attendee's
        // property changes reach onFieldChange. Bit 0x1 is in every mask, so the next pass rebinds
        // every view.
        this.updateRegistration(0, Model);
        this.attendee = Model;
        synchronized (this) {
            dirtyFlags |= ((long) 1);
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change marked while the views are being updated
        // stays in dirtyFlags for the following pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Drawable primaryIcon = null;
        Drawable secondaryIcon = null;
        ChimeAttendee Model = this.attendee;
        final int highlight;
        final int iconDrawableSecondary;
        int iconTintSecondary = 0;
        int iconTintPrimary = 0;
        int iGone = 0;
        SpannableString name = null;
        // If none of the five low bits is set, the else branch zeroes the values and no view below
        // is touched.
        if ((dirtyFlags & (0x1fL)) != 0) {
            if ((dirtyFlags & (0x13L)) != 0) {
                final boolean speaking = Model != null && Model.isActiveSpeaker();
                if ((dirtyFlags & (0x13L)) != 0) {
                    if (speaking) {
                        dirtyFlags |= (0x100L);
                    } else {
                        dirtyFlags |= (0x80L);
                    }
                }
                // A null attendee counts as not speaking, so the primaryIcon view becomes
                // INVISIBLE, which keeps its space in the layout.
                iGone = speaking ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & (0x11L)) != 0) {
                if (Model != null) {
                    name = Model.getDisplayName(getRoot().getContext());
                }
            }
            if ((dirtyFlags & (0x19L)) != 0) {
                boolean on = Model != null && Model.isVoiceOn();
                if ((dirtyFlags & (0x19L)) != 0) {
                    if (on) {
                        dirtyFlags |= (0x1040L);
                    } else {
                        dirtyFlags |= (0x820L);
                    }
                }
                // The local Drawable named primaryIcon is the voice drawable, and it is set on
                // voiceStatusIcon, not on the primaryIcon view. With a null attendee it is the
                // voice-off drawable with the inactive tint.
                primaryIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.voiceStatusIcon.getContext(), on
                        ? ResourceIdsGroupA.ic_voice_on
                        : ResourceIdsGroupA.ic_voice_off);
                iconTintPrimary = getColorFromResource(this.voiceStatusIcon, on
                        ? R.color.icon_active
                        : R.color.icon_inactive);
            }
            if ((dirtyFlags & (0x15L)) != 0) {
                boolean video = Model != null && Model.isVideoOn();
                if ((dirtyFlags & (0x15L)) != 0) {
                    if (video) {
                        dirtyFlags |= (0x4400L);
                    } else {
                        dirtyFlags |= (0x2200L);
                    }
                }
                secondaryIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.secondaryIcon.getContext(), video
                        ? ResourceIdsGroupA.ic_video_on
                        : ResourceIdsGroupA.ic_video_off);
                iconTintSecondary = getColorFromResource(this.secondaryIcon, video
                        ? R.color.icon_active
                        : R.color.icon_inactive);
            }

            highlight = iGone;
            iconDrawableSecondary = iconTintSecondary;
        } else {
            highlight = 0;
            iconDrawableSecondary = 0;
            iconTintSecondary = 0;
            iconTintPrimary = 0;
        }
        // Each group runs only when its mask matches. For example, a change that set only 0x4
        // refreshes just secondaryIcon, because 0x4 & 0x13, 0x11 and 0x19 are all zero.
        if ((dirtyFlags & (0x13L)) != 0) {
            this.primaryIcon.setVisibility(highlight);
        }
        if ((dirtyFlags & (0x15L)) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.secondaryIcon, secondaryIcon);
            BindingAdapters.setTint2(this.secondaryIcon, iconDrawableSecondary);
        }
        if ((dirtyFlags & (0x11L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
        if ((dirtyFlags & (0x19L)) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.voiceStatusIcon, primaryIcon);
            BindingAdapters.setTint2(this.voiceStatusIcon, iconTintPrimary);
        }
    }

}
