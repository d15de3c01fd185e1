/*
 * Binds one ConversationItem to a nine-view chat row: initials or agency logo, participant name,
 * timestamp, agency name, a background driven by shift status, shift description, an unread
 * marker, and a row click that forwards to the item. setChatMessage registers the item as observed
 * field 0 and marks it dirty. Property changes from the item come back through onFieldChange into
 * updateDirtyFlag, which sets one bit per property. requestRebind then leads to executeBindings,
 * which takes and clears mDirtyFlags under the lock and updates only the views whose mask meets a
 * set bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.landing.chat.ConversationItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;
import app.callback.ClickListenerFactory;

import org.joda.time.DateTime;

public class ChatItemBinding2 extends ChatItemBinding implements ClickListenerFactory.ClickHandler {

    /**
     * Both stay null, so mapBindings finds all nine views by their binding tags, with no views
     * located by id and no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    private final android.view.View mboundView7;
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    /**
     * One listener for the row root; ClickListenerFactory is built with this handler and source id
     * 1, and onClick ignores that id.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Pending-update bits: 0x1 means a new item or field id 0, 0x2 to 0x200 mean single item
     * properties, and 0x400 means a full refresh. Only executeBindings reads and clears them.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private ChatItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)bindings[0];
        // Each view's tag is cleared once mapBindings has located it, so the layout's binding tags
        // do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView)bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView)bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView)bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View)bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView)bindings[8];
        this.mboundView8.setTag(null);
        this.setRootTag(root);
        this.mCallback1 = new ClickListenerFactory(this, 1);
        // invalidateAll overwrites the -1 with 0x400 and schedules the first full bind, which is
        // also the bind that attaches the click listener.
        this.invalidateAll();
    }

    public ChatItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine is the count of bound views, indices 0 to 8, matching the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, ChatItemBinding2.sIncludes, ChatItemBinding2.sViewsWithIds));
    }

    /**
     * Maps a property id reported by the item to its dirty bit and returns true; an unknown id
     * returns false and schedules nothing. Id 24 sets two bits, 0x8 for logo and initials
     * visibility and 0x10 for the logo image, because both depend on the agency logo URL.
     */
    private boolean updateDirtyFlag(final ConversationItem target, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 28) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 230) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == 24) {
            synchronized (this) {
                this.mDirtyFlags |= 0x18L;
                return true;
            }
        }
        if (fieldId == 229) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 281) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 25) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        if (fieldId == 240) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        if (fieldId == 234) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces any pending bits with 0x400, which every mask
            // in executeBindings contains, so one pass refreshes every view.
            this.mDirtyFlags = 1024L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only slot 0, the ConversationItem registered by setChatMessage, is observed; the cast
        // relies on that slot holding one.
        if (localFieldId != 0) {
            return false;
        }
        return this.updateDirtyFlag((ConversationItem)object, fieldId);
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        if (90 == variableId) {
            this.setChatMessage((ConversationItem)value);
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        final ConversationItem item = this.chatItem;
        if (item != null) {
            item.onClick();
        }
    }

    public void setChatMessage(final ConversationItem item) {
        // updateRegistration moves observation to this item, so its later property changes reach
        // onFieldChange.
        this.updateRegistration(0, item);
        this.chatItem = item;
        synchronized (this) {
            // Bit 0x1 is in every per-view mask, so a new item refreshes all views except the
            // click listener, which needs 0x400.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ConversationItem item = this.chatItem;
        String logoUrl = null;
        int hasUnread;
        String shiftStatus;
        int logoVisibility;
        int unreadVisibility;
        DateTime timestamp;
        String agencyName;
        String agencyLogoUrl;
        String participantInitials;
        String participantName;
        String shiftDescription;
        int initialsVisibility;
        // Each getter runs only when the item is non-null and its mask meets a dirty bit;
        // otherwise the value stays null. Example: field 229 sets 0x20, and 0x421 & 0x20 is
        // nonzero while the other masks miss it, so only getParticipantName is called and only
        // mboundView4's text is set below.
        if ((0x7FFL & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0x501L) != 0x0L && item != null) {
                shiftStatus = item.getShiftStatus();
            } else {
                shiftStatus = null;
            }
            timestamp = (dirtyFlags & 0x441L) != 0x0L && item != null ? item.getTimestamp() : null;
            agencyName = (dirtyFlags & 0x481L) != 0x0L && item != null ? item.getAgencyName() : null;
            agencyLogoUrl = (dirtyFlags & 0x411L) != 0x0L && item != null ? item.getAgencyLogoUrl() : null;
            participantInitials = (dirtyFlags & 0x405L) != 0x0L && item != null ? item.getParticipantInitials() : null;
            participantName = (dirtyFlags & 0x421L) != 0x0L && item != null ? item.getParticipantName() : null;
            shiftDescription = (dirtyFlags & 0x601L) != 0x0L && item != null ? item.getShiftDescription() : null;
            // The URL is read again here because visibility uses mask 0x409 while image loading
            // uses 0x411. 4 is View.INVISIBLE and 0 is View.VISIBLE. Example: with a null item,
            // logoUrl stays null, so the logo gets 4 and the initials get 0.
            final long logoDirtyFlags = dirtyFlags & 0x409L;
            if (logoDirtyFlags != 0x0L) {
                if (item != null) {
                    logoUrl = item.getAgencyLogoUrl();
                }
                int hasLogo = 1;
                int noLogo;
                if (logoUrl == null) {
                    noLogo = 1;
                } else {
                    noLogo = 0;
                }
                if (logoUrl == null) {
                    hasLogo = 0;
                }
                if (logoDirtyFlags != 0x0L) {
                    dirtyFlags |= noLogo != 0 ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x409L) != 0x0L) {
                    dirtyFlags |= hasLogo != 0 ? 65536L : 32768L;
                }
                // Without a logo URL the logo is hidden, otherwise the initials are.
                if (noLogo != 0) {
                    logoVisibility = 4;
                } else {
                    logoVisibility = 0;
                }
                initialsVisibility = hasLogo != 0 ? 4 : 0;
            } else {
                logoVisibility = 0;
                initialsVisibility = 0;
            }
            // hasUnread is kept as 1 or 0 because it is also passed to setTextStyle on the name
            // view, so the name's style and the marker change together.
            final long unreadDirtyFlags = dirtyFlags & 0x403L;
            if (unreadDirtyFlags != 0x0L) {
                if (item != null) {
                    hasUnread = item.hasUnread() ? 1 : 0;
                } else {
                    hasUnread = 0;
                }
                if (unreadDirtyFlags != 0x0L) {
                    dirtyFlags |= hasUnread != 0 ? 20480L : 10240L;
                }
                // The unread marker is only visible while there are unread messages.
                unreadVisibility = hasUnread == 0 ? 4 : 0;
            } else {
                unreadVisibility = 0;
                hasUnread = 0;
            }
        } else {
            // When no bit is set, these defaults are never applied, because every later mask check
            // fails as well.
            participantInitials = null;
            agencyLogoUrl = null;
            participantName = null;
            timestamp = null;
            agencyName = null;
            shiftStatus = null;
            shiftDescription = null;
            unreadVisibility = 0;
            hasUnread = 0;
            initialsVisibility = 0;
            logoVisibility = 0;
        }
        // Only a full refresh attaches the listener; it stays set when the item is later replaced.
        if ((dirtyFlags & 0x400L) != 0x0L) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
        if ((0x403L & dirtyFlags) != 0x0L) {
            this.mboundView1.setVisibility(unreadVisibility);
            BindingAdapters.setTextStyle(this.mboundView4, hasUnread);
        }
        if ((0x405L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView2, participantInitials);
        }
        // mboundView2 takes its text under 0x405 and its visibility under 0x409, and mboundView3
        // likewise splits visibility and image, so one property change does not redo the other.
        if ((dirtyFlags & 0x409L) != 0x0L) {
            this.mboundView2.setVisibility(initialsVisibility);
            this.mboundView3.setVisibility(logoVisibility);
        }
        if ((0x411L & dirtyFlags) != 0x0L) {
            BindingAdapters.loadImage(this.mboundView3, agencyLogoUrl);
        }
        if ((0x421L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView4, participantName);
        }
        if ((dirtyFlags & 0x441L) != 0x0L) {
            BindingAdapters.setDateText(this.mboundView5, timestamp);
        }
        if ((dirtyFlags & 0x481L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView6, agencyName);
        }
        if ((dirtyFlags & 0x501L) != 0x0L) {
            BindingAdapters.setStatusBackground(this.mboundView7, shiftStatus);
        }
        if ((dirtyFlags & 0x601L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView8, shiftDescription);
        }
    }
}
