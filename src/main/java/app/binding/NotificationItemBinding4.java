/*
 * Binds a NotificationItemViewModel to a row with an icon, a title showing the agency name, a date
 * and an action text, and opens the notification when the row is clicked. setNotification
 * registers the model as observable slot 0. Property 229 refreshes the title and property 281
 * refreshes the date. Replacing the model, or a full pass, also rebinds the icon and action text
 * through NotificationBindings. The row's click listener is attached on the full pass that the
 * constructor starts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;
import app.callback.ClickListenerFactory;

import com.dorderio.android.ui.notifications.NotificationBindings;
import com.dorderio.android.ui.notifications.NotificationItemViewModel;

import org.joda.time.DateTime;

public class NotificationItemBinding4 extends NotificationsBaseBinding implements ClickListenerFactory.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views, so all five mapped slots are tagged, bound views.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mRoot;
    private final ImageView mIcon;
    private final AppCompatTextView mTitle;
    private final AppCompatTextView mDate;
    private final AppCompatTextView mAction;
    private final View.OnClickListener mClickListener;
    /**
     * 0x1 model replaced or all properties changed, 0x2 property 229, 0x4 property 281, 0x8 full
     * rebind.
     */
    private long mDirtyFlags;

    private NotificationItemBinding4(DataBindingComponent bindings, View root, Object[] varyBindings) {
        // All five views are kept in this class, so the base class gets only the slot count.
        super(bindings, root, 1);
        this.mDirtyFlags = -1L;
        this.mRoot = (LinearLayout) varyBindings[0];
        this.mRoot.setTag(null);
        this.mIcon = (ImageView) varyBindings[1];
        this.mIcon.setTag(null);
        this.mTitle = (AppCompatTextView) varyBindings[2];
        this.mTitle.setTag(null);
        this.mDate = (AppCompatTextView) varyBindings[3];
        this.mDate.setTag(null);
        this.mAction = (AppCompatTextView) varyBindings[4];
        this.mAction.setTag(null);
        setRootTag(root);
        // The listener is built once, with this binding as its handler. onClick ignores the id.
        this.mClickListener = new ClickListenerFactory(this, 1);

        invalidateAll();
    }

    public NotificationItemBinding4(DataBindingComponent bindings, View root) {
        // Five slots: root, icon, title, date and action, in that order.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }

    private boolean onNotificationChange(NotificationItemViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 229) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 281) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other id returns false and causes no rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onNotificationChange((NotificationItemViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            setNotification((NotificationItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final void onClick(int i, View view) {
        // The model is read at click time, and with no model set the click is ignored.
        NotificationItemViewModel vm = this.viewModel;
        if (vm != null) {
            vm.openNotification();
        }
    }

    public void setNotification(NotificationItemViewModel viewModel) {

        // Moves the property listener to the new model, so only that model can mark bits.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        DateTime viewModelTimestamp = null;
        String viewModelAgencyName = null;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        NotificationItemViewModel vm = this.viewModel;

        // 0xb is 0x8|0x2|0x1 for the agency name and 0xd is 0x8|0x4|0x1 for the timestamp.
        // Example: property 281 sets 0x4. 0x4 & 0xb is 0 and 0x4 & 0xd is 4, so only mDate is
        // rewritten.
        if ((dirtyFlags & 0xfL) != 0L) {

            if ((dirtyFlags & 0xbL) != 0L) {

                if (vm != null) {
                    viewModelAgencyName = vm.getAgencyName();
                }
            }



            if ((dirtyFlags & 0xdL) != 0L) {

                if (vm != null) {
                    viewModelTimestamp = vm.getTimestamp();
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0L) {
            this.mRoot.setOnClickListener(this.mClickListener);
        }
        // The icon and action text take the whole model, passed even when it is null. They are
        // redone only when the model is replaced or on a full pass, not on property 229 or 281.
        if ((dirtyFlags & 0x9L) != 0L) {
            NotificationBindings.bindIcon(this.mIcon, vm);
            NotificationBindings.bindText(this.mAction, vm);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            TextViewBindingAdapter.setText(this.mTitle, viewModelAgencyName);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            BindingAdapters.setDateText(this.mDate, viewModelTimestamp);
        }
    }

}
