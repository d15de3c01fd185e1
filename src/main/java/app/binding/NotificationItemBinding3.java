/*
 * Binds a notification row to a NotificationPayloadState. The state is observed at slot 0,
 * property changes set bits in mDirtyFlags, and executeBindings refreshes whichever of the title,
 * body and action text have masks overlapping those bits. Tapping the action text calls
 * dispatchPayload on the current state through onClick. Bit 0x1 means the whole state changed and
 * 0x10 means a full invalidation; both are in every mask.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;
import app.callback.ClickListenerFactory;
import com.dorderio.android.ui.notifications.NotificationPayloadState;

public class NotificationItemBinding3 extends NotificationsBinding3 implements ClickListenerFactory.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;
    private final AppCompatTextView titleText;
    private final AppCompatTextView subtitleText;
    private final AppCompatTextView actionText;

    private final View.OnClickListener clickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10, and
     * executeBindings resets it to 0 under the lock.
     */
    private long mDirtyFlags = -1L;

    private NotificationItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[2];
        this.subtitleText.setTag(null);
        this.actionText = (AppCompatTextView) bindings[3];
        this.actionText.setTag(null);

        this.setRootTag(root);
        // The only click listener, with source id 1, which is why onClick ignores the id.
        this.clickListener = new ClickListenerFactory(this, 1);
        invalidateAll();
    }

    public NotificationItemBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the only bit that attaches the click listener, and every text mask includes
            // it, so a full invalidation also rebinds all three texts.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        switch (mLocalFieldId) {
            case 0:
                return onChangeNotification((NotificationPayloadState) object, fieldId);
        }
        return false;
    }

    // Marks the dirty flag bit that belongs to the changed property id.
    private boolean onChangeNotification(NotificationPayloadState notification, int fieldId) {
        // Id 0 (all properties) sets 0x1. Ids 284, 56 and 57 set 0x2, 0x4 and 0x8, which the masks
        // in executeBindings use for the title, body and link label.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 284) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 56) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 57) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            setViewModel((NotificationPayloadState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // If no state is bound, the tap does nothing.
        final NotificationPayloadState viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.dispatchPayload();
        }
    }

    @Override
    public void setViewModel(NotificationPayloadState item) {
        // Moves observation at slot 0 to the new state before the 0x1 bit forces every text to be
        // read again.
        updateRegistration(0, item);
        this.viewModel = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under the lock, so changes during the pass are kept for the
        // next one. For example, after property 57 changes the snapshot is 0x8: only mask 0x19
        // matches, so only the action text and its visibility are refreshed, while title and body
        // keep their text.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final NotificationPayloadState viewModel = this.viewModel;
        String viewModelLinkLabel = null;
        String viewModelBody = null;
        String viewModelTitle = null;
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                viewModelLinkLabel = (viewModel != null) ? viewModel.getLinkLabel() : null;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                viewModelBody = (viewModel != null) ? viewModel.getBody() : null;
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelBody);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionText.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, viewModelLinkLabel);
            // The link label drives both the action text and the visibility call, so a null state
            // or null label passes null to both.
            BindingAdapters.setVisibleIfNotNull(this.actionText, viewModelLinkLabel);
        }
    }
}
