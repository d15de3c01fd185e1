/*
 * Binds one clickable profile row from a ProfileItem: a container, an icon, a name and a status
 * image. setPresenter registers the item in observable slot 0, so later property changes arrive
 * through onFieldChange and onChangeViewModel, and each change sets one dirty bit. executeBindings
 * then recomputes only the values whose mask includes a set bit. A tap on the container goes
 * through onClick to the current item's performClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListenerFactory;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;
import app.profile.ProfileItem;

public class ClickableItemBinding extends PresenterBinding implements ClickListenerFactory.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout container;
    private final ImageView iconView;
    private final AppCompatTextView nameView;
    private final ImageView statusView;
    private final View.OnClickListener clickListener;
    private long mDirtyFlags;

    public ClickableItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four views, all located by layout tags, fill slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ClickableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which setPresenter uses for the ProfileItem.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        this.container = (LinearLayout)bindings[0];
        this.container.setTag(null);
        this.iconView = (ImageView)bindings[1];
        this.iconView.setTag(null);
        this.nameView = (AppCompatTextView)bindings[2];
        this.nameView.setTag(null);
        this.statusView = (ImageView)bindings[3];
        this.statusView.setTag(null);
        this.setRootTag(root);
        this.clickListener = new ClickListenerFactory(this, 1);
        this.invalidateAll();
    }

    /**
     * Maps field ids to dirty bits: 0 (the whole object) to 1, 302 to 2, 147 to 4, 284 to 8 and 28
     * to 16. Returning false for any other id tells ViewDataBinding the change is ignored and no
     * rebind is needed.
     */
    private boolean onChangeViewModel(ProfileItem profileItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        if (fieldId == 302) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        if (fieldId == 147) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        if (fieldId == 284) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        if (fieldId == 28) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is the full-rebind bit. Every mask in executeBindings includes it, so all
            // four views are refreshed and the click listener is attached.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so changes from any other slot are not handled.
        return localFieldId == 0 && this.onChangeViewModel((ProfileItem)object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean bl;
        done : {
            other : {
                if (90 != variableId) break other;
                this.setPresenter((ProfileItem)object);
                bl = true;
                break done;
            }
            bl = false;
        }
        return bl;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // A null presenter makes a tap do nothing.
        ProfileItem profileItem = this.presenter;
        if (profileItem != null) {
            profileItem.performClick();
        }
    }

    @Override
    public void setPresenter(ProfileItem profileItem) {
        // Moves the slot-0 observer from the previous item to this one, so the old item no longer
        // triggers rebinds.
        this.updateRegistration(0, profileItem);
        this.presenter = profileItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String title;
        int iconRes;
        long dirtyFlags;
        boolean groupVisible;
        boolean iconVisible;
        boolean statusVisible;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProfileItem profileItem = this.presenter;
        // 63 is the union of all six bits. When none is set, every value keeps its default and no
        // view is touched below.
        if ((63L & dirtyFlags) != 0L) {
            // Mask 35 is 32 | 2 | 1, so selection is recomputed on a full rebind, a new item, or a
            // field-302 change. A null item yields false.
            groupVisible = (dirtyFlags & 35L) != 0L && profileItem != null && profileItem.isSelected();
            // The title uses mask 41 (32 | 8 | 1), and the enabled state shown by the status image
            // uses mask 49 (32 | 16 | 1).
            title = (dirtyFlags & 41L) != 0L && profileItem != null ? profileItem.getTitle() : null;
            statusVisible = (dirtyFlags & 49L) != 0L && profileItem != null && profileItem.isEnabled();
            // Mask 37 is 32 | 4 | 1. For example, when getIconRes returns 0, iconVisible becomes
            // false and the icon view is hidden; any non-zero id is shown.
            if ((37L & dirtyFlags) != 0L) {
                iconRes = profileItem != null ? profileItem.getIconRes() : 0;
                iconVisible = iconRes != 0;
            } else {
                iconVisible = false;
                iconRes = 0;
            }
        } else {
            title = null;
            iconRes = 0;
            iconVisible = false;
            statusVisible = false;
            groupVisible = false;
        }
        // Only a full rebind attaches the listener, which reads the presenter at click time.
        if ((32L & dirtyFlags) != 0L) {
            this.container.setOnClickListener(this.clickListener);
        }
        if ((35L & dirtyFlags) != 0L) {
            BindingAdapters.setGroupVisible(this.container, groupVisible);
        }
        if ((37L & dirtyFlags) != 0L) {
            BindingAdapters.setImageRes(this.iconView, iconRes);
            BindingAdapters.setVisible(this.iconView, iconVisible);
        }
        if ((41L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, title);
        }
        if ((49L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.statusView, statusVisible);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
