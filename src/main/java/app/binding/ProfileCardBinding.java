/*
 * Binds a feed card to a feed view model: the card's user model, fetched from the feed via
 * getCurrentShift, supplies an avatar URL, a display name, an email shown in timeText, and a
 * compliance flag that drives a badge image. Slot 0 observes the user model and slot 1 the feed
 * model, and each change ORs bits into dirtyFlags that executeBindings consumes to refresh only
 * the matching views. The user model is fetched and re-registered on every pass, so a replacement
 * object is picked up whenever the feed signals one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.landing.feed.FeedViewModel;

import app.binding2.BindingAdapters;
import com.dorderio.android.R;
import app.profile.ProfileViewModel2;
import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileCardBinding extends FeedItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps infoText to slot 5 so mapBindings collects it although it has no binding
        // expression.
        sViewsWithIds.put(R.id.infoText, 5);
    }

    private final AppCompatImageView avatarImage2;
    /**
     * Bit layout: 1 user model replaced (or feed property 204), 2 feed model, 4/8/16/32 user
     * properties 130/110/45/80, 64 full invalidate.
     */
    private long dirtyFlags;

    public ProfileCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ProfileCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two observable slots; bindings 0, 3, 2, 1 and 5 go to the superclass's layout, avatar,
        // name, time and info views, and only bindings[4] is kept here.
        super(bindingComponent, view, 2, (ConstraintLayout) bindings[0], (CircleImageView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5]);
        this.dirtyFlags = -1;
        this.itemLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.avatarImage2 = (AppCompatImageView) bindings[4];
        this.avatarImage2.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Property 204 sets bit 1, the same bit as a whole-user-model change, so all four outputs are
     * re-read from getCurrentShift.
     */
    private boolean onChangeFeedItem(FeedViewModel feedViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 204) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }

    /**
     * Id 0 means the user object itself changed; ids 130, 110, 45 and 80 each set one bit, e.g.
     * 110 sets 8, which only mask 75 (the name text) contains.
     */
    private boolean onChangeUserModel(ProfileViewModel2 profileViewModel2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 130) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 110) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != 80) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is part of every mask in executeBindings, so all views refresh.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeUserModel((ProfileViewModel2) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeFeedItem((FeedViewModel) object, fieldId);
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedViewModel feedViewModel = this.mFeedModel;
        boolean showBadge = false;
        String displayName;
        String email;
        String avatarUrl;
        // 127 is the union of all bits, so every pass fetches the current user model and
        // re-registers slot 0.
        if ((127 & flags) != 0) {
            ProfileViewModel2 profileViewModel2;
            if (feedViewModel != null) {
                profileViewModel2 = feedViewModel.getCurrentShift();
            } else {
                profileViewModel2 = null;
            }
            updateRegistration(0, profileViewModel2);
            // 99 is 64|32|2|1. The badge flag is the negation of isCompliant: a null user model
            // leaves false, which becomes true, so setVisible receives true; a compliant user
            // gives false.
            if ((99 & flags) != 0) {
                if (profileViewModel2 != null) {
                    showBadge = profileViewModel2.isCompliant();
                }
                showBadge = !showBadge;
            }
            // Masks 75, 83 and 71 each combine 64, 2 and 1 with one property bit (8, 16, 4), so a
            // single property change rewrites only its own view.
            displayName = ((75 & flags) == 0 || profileViewModel2 == null) ? null : profileViewModel2.getDisplayName();
            avatarUrl = ((83 & flags) == 0 || profileViewModel2 == null) ? null : profileViewModel2.getAvatarUrl();
            email = ((71 & flags) == 0 || profileViewModel2 == null) ? null : profileViewModel2.getEmail();
        } else {
            avatarUrl = null;
            displayName = null;
            email = null;
        }
        if ((flags & 83) != 0) {
            BindingAdapters.loadImageWithPlaceholder(this.avatarImage, avatarUrl);
        }
        if ((flags & 99) != 0) {
            BindingAdapters.setVisible(this.avatarImage2, showBadge);
        }
        if ((flags & 75) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, displayName);
        }
        if ((flags & 71) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, email);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 90 is accepted; any other id returns false.
        if (90 != variableId) {
            return false;
        }
        setFeedItem((FeedViewModel) variable);
        return true;
    }

    public void setFeedItem(FeedViewModel feedViewModel) {
        // Registers the feed model in slot 1 so its property changes reach onChangeFeedItem; bit 2
        // lies in every mask, so the whole card refreshes.
        updateRegistration(1, feedViewModel);
        this.mFeedModel = feedViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
}
