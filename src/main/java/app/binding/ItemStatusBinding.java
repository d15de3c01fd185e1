/*
 * Binds an error-state row to a BaseViewModel. It picks a network-error or generic-error icon,
 * title and message according to isNetworkError. The action text gets a listener whose click calls
 * onInactive on the current handler. Nothing is observed, so the error kind is read only when a
 * handler is set or the binding is invalidated. errorView, actionText and actionHandler are
 * inherited from ActionRowBinding.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.widget.CLinearLayout;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.base.BaseViewModel;
import app.callback.ClickListenerFactory;
import com.dorderio.android.R;

public class ItemStatusBinding extends ActionRowBinding implements ClickListenerFactory.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ImageView icon;
    private final AppCompatTextView titleText;
    private final AppCompatTextView subtitleText;

    /**
     * 0x1 means a new handler and 0x2 full invalidation. Starting at -1 sets every bit before
     * invalidateAll.
     */
    private long dirtyFlags = -1;
    private final View.OnClickListener clickListener;

    private ItemStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. bindings[0] and bindings[4] go to the superclass, and the setTag
        // calls below reach them as errorView and actionText.
        super(bindingComponent, root, 0,
                (CLinearLayout) bindings[0],
                (AppCompatTextView) bindings[4]);
        errorView.setTag(null);
        icon = (ImageView) bindings[1];
        icon.setTag(null);
        titleText = (AppCompatTextView) bindings[2];
        titleText.setTag(null);
        subtitleText = (AppCompatTextView) bindings[3];
        subtitleText.setTag(null);
        actionText.setTag(null);
        setRootTag(root);
        clickListener = new ClickListenerFactory(this, 1);
        invalidateAll();
    }
    public ItemStatusBinding(androidx.databinding.DataBindingComponent df, View root) {
        // Five slots, 0 to 4, one per view with an expression.
        this(df, root, ViewDataBinding.mapBindings(df, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int v, Object data) {
        boolean vbLocalVal = true;
        if (90 == v) {
            setActionHandler(((BaseViewModel) data));
        }
        else {
            vbLocalVal = false;
        }
        return vbLocalVal;
    }

    @Override
    public void setActionHandler(BaseViewModel ActionHandler) {
        this.actionHandler = ActionHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseViewModel actionHandler = this.actionHandler;
        boolean actionHandlerIsNetworkError = false;
        Drawable actionHandlerIsNetworkErrorIc = null;
        String actionHandlerIsNetworkErrorIo = null;
        String actionHandlerIsNetworkErrorIs = null;

        // 0x3 covers both a new handler and full invalidation, so the error content is refreshed
        // in either case.
        if ((dirtyFlags & 0x3L) != 0) {
            if (actionHandler != null) {
                // A null handler leaves the flag false, so the generic-error resources are shown.
                actionHandlerIsNetworkError = actionHandler.isNetworkError();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (actionHandlerIsNetworkError) {
                    dirtyFlags |= 0xa8L;
                }
                else {
                    dirtyFlags |= 0x54L;
                }
            }
            // Example: isNetworkError true picks ic_network_error, network_error_title and
            // network_error_message; false picks the three generic ones. The drawable is loaded
            // through AppCompatResources so that vector drawables resolve on older platform
            // versions.
            actionHandlerIsNetworkErrorIc = androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), actionHandlerIsNetworkError ?
                    R.drawable.ic_network_error :
                    R.drawable.ic_generic_error);
            actionHandlerIsNetworkErrorIo = titleText.getResources().getString(actionHandlerIsNetworkError ?
                    R.string.network_error_title :
                    R.string.generic_error_title);
            actionHandlerIsNetworkErrorIs = subtitleText.getResources().getString(actionHandlerIsNetworkError ?
                    R.string.network_error_message :
                    R.string.generic_error_message);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, actionHandlerIsNetworkErrorIc);
            TextViewBindingAdapter.setText(this.titleText, actionHandlerIsNetworkErrorIo);
            TextViewBindingAdapter.setText(this.subtitleText, actionHandlerIsNetworkErrorIs);
        }
        // The listener is attached only on full invalidation, because it never changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionText.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        // The handler is read at click time, so a handler set after binding still gets the click.
        // A null handler means the click is ignored.
        BaseViewModel actionHandler = this.actionHandler;
        if (actionHandler != null) {
            actionHandler.onInactive();
        }
    }

}
