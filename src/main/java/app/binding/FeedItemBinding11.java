/*
 * Binds a feed card to a VaccinationViewModel, filling header, badge and count text and an icon
 * from resource ids the item returns. The item itself is observed in slot 0. Each property change
 * sets its own dirty bit, so executeBindings calls only the getter behind that property. Two click
 * listeners route the action button to onClick and the badge to onDetailsClick on whichever item
 * is current at click time. headerText, countText and feedHandler are inherited.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListenerFactory;
import app.binding2.BindingAdapters;

public class FeedItemBinding11 extends FeedHeaderBinding2 implements ClickListenerFactory.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both are null because every view is bound by an expression, so mapBindings finds all six by
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ImageButton actionButton;
    private final AppCompatTextView badgeText;
    private final CardView card;
    private final AppCompatImageView icon;
    /**
     * Bits: 0x1 means the whole item changed or a new item was set, 0x2 property 153, 0x4 property
     * 154, 0x8 property 151, 0x10 property 152, and 0x20 full invalidation.
     */
    private long dirtyFlags = -1;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    private FeedItemBinding11(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 4 and 3 go to the superclass constructor. Indices 0, 1, 2 and 5 are held in this
        // class's own fields.
        super(bindingComponent, root, 1,
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3]);
        headerText.setTag(null);
        card = (CardView) bindings[0];
        card.setTag(null);
        icon = (AppCompatImageView) bindings[1];
        icon.setTag(null);
        actionButton = (ImageButton) bindings[2];
        actionButton.setTag(null);
        badgeText = (AppCompatTextView) bindings[5];
        badgeText.setTag(null);
        countText.setTag(null);
        setRootTag(root);
        firstClickListener = new ClickListenerFactory(this, 1);
        secondClickListener = new ClickListenerFactory(this, 2);
        invalidateAll();
    }
    public FeedItemBinding11(androidx.databinding.DataBindingComponent df, View root) {
        this(df, root, ViewDataBinding.mapBindings(df, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFeedItemChanged((com.dorderio.android.ui.landing.feed.VaccinationViewModel) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means all properties; the others are single bindable properties of the feed item
    private boolean onFeedItemChanged(com.dorderio.android.ui.landing.feed.VaccinationViewModel feedItem, int fieldId) {
        // fieldId 0 sets 0x1, which every mask in executeBindings contains, so all four resource
        // ids are re-read.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 153) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 154) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 151) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 152) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask (0x23, 0x25, 0x29, 0x31, 0x3f), so full invalidation
            // rebinds all views and attaches the listeners.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int v, Object data) {
        boolean vbLocalVal = true;
        // 90 is the binding id of the item variable; any other id returns false.
        if (90 == v) {
            setFeedItem(((com.dorderio.android.ui.landing.feed.VaccinationViewModel) data));
        } else {
            vbLocalVal = false;
        }
        return vbLocalVal;
    }

    public void setFeedItem(com.dorderio.android.ui.landing.feed.VaccinationViewModel FeedItem) {
        // Registers before storing, so observation moves from any previous item to the new one.
        updateRegistration(0, FeedItem);
        feedHandler = FeedItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dorderio.android.ui.landing.feed.VaccinationViewModel feedItem = this.feedHandler;
        int feedItemTypeIconRes = 0;
        int feedItemTypeColorRes = 0;
        int feedItemTypeTitleRes = 0;
        int feedItemTypeDescriptionRes = 0;

        // Example: only property 154 changed, so the flags are 0x4. Since 0x4 & 0x25 is non-zero,
        // only getTypeInfoTextRes is called and only countText is set. The masks 0x23, 0x29 and
        // 0x31 skip the other views.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x23L) != 0) {
                // For a null item, each resource id stays 0.
                if (feedItem != null) {
                    feedItemTypeIconRes = feedItem.getTypeIconRes();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (feedItem != null) {
                    feedItemTypeColorRes = feedItem.getTypeInfoTextRes();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (feedItem != null) {
                    feedItemTypeTitleRes = feedItem.getTypeTitleRes();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (feedItem != null) {
                    feedItemTypeDescriptionRes = feedItem.getTypeDescriptionRes();
                }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.headerText.setText(feedItemTypeTitleRes);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            BindingAdapters.setImageRes(this.icon, feedItemTypeIconRes);
        }
        // Listeners are attached only on full invalidation. The item is looked up at click time,
        // so a new item needs no rewiring.
        if ((dirtyFlags & 0x20L) != 0) {
            this.actionButton.setOnClickListener(firstClickListener);
            this.badgeText.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.badgeText.setText(feedItemTypeDescriptionRes);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // countText receives the id from getTypeInfoTextRes, which is tied to property 154 and
            // bit 0x4.
            this.countText.setText(feedItemTypeColorRes);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        // sourceId 1 comes from the action button's listener and 2 from the badge's. With a null
        // item, either click does nothing.
        switch (sourceId) {
            case 1: {
                com.dorderio.android.ui.landing.feed.VaccinationViewModel vm = feedHandler;
                if (vm != null) {
                    vm.onClick();
                }
                break;
            }
            case 2: {
                com.dorderio.android.ui.landing.feed.VaccinationViewModel vm = feedHandler;
                if (vm != null) {
                    vm.onDetailsClick();
                }
                break;
            }
        }
    }

}
