/*
 * Binds an error banner to a view model's error state. It reads an observable ErrorResponse, picks
 * the network or generic title, message and icon, shows a button group only while an error exists,
 * and sends the retry click back to the model. Changes arrive through setViewModel or the
 * registered observable; each sets a bit in dirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views they mark. The
 * constructor ends with invalidateAll so that the first pass sees the full-rebind bit and installs
 * the retry listener.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;
import com.dorderio.android.R;
import app.callback.ClickListenerFactory;
import androidx.appcompat.content.res.AppCompatResources;
import ui.base.BaseViewModel;

import com.dorderio.android.data.remote.base.ErrorResponse;
import com.dorderio.android.ui.widget.CLinearLayout;

public class ErrorBannerBinding extends LinearActionBinding implements ClickListenerFactory.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Created once with source id 1 and attached to labelText only on a full rebind; onClick
     * ignores the id because this is the only listener.
     */
    private final View.OnClickListener retryClickListener;
    private final ImageView iconView;
    private final AppCompatTextView titleView;
    private final AppCompatTextView messageView;
    /**
     * Bit 1 marks a change in the observed error field, bit 2 a new view model and bit 4 a full
     * rebind. Starting at -1 makes every bit pending until the constructor's invalidateAll narrows
     * it to 4.
     */
    private long dirtyFlags = -1L;

    public ErrorBannerBinding(
            DataBindingComponent bindingComponent,
            View root) {
        // All five views are found by binding tags; there are no included layouts and no id-only
        // views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ErrorBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (CLinearLayout) bindings[0],
                (AppCompatTextView) bindings[4]
        );
        this.buttonLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        this.messageView = (AppCompatTextView) bindings[3];
        this.messageView.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // listeners
        this.retryClickListener = new ClickListenerFactory(this, 1);
        invalidateAll();
    }

    private boolean onChangeErrorResponse(ObservableField<ErrorResponse> errorResponse, int fieldId) {
        // Field id 0 means the whole ObservableField value changed; any other id is ignored and
        // reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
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
            // This assigns rather than ORs, so any pending bits are replaced, because bit 4 alone
            // makes executeBindings redo every view and reinstall the listener.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeErrorResponse((ObservableField<ErrorResponse>) object, fieldId);
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 90 is accepted, the same id that setViewModel raises in
        // notifyPropertyChanged; any other id returns false so the caller knows it was not
        // handled.
        if (90 == variableId) {
            setViewModel((BaseViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The model is read once into a local; with no model bound, a retry click does nothing.
        BaseViewModel actionModel = this.mActionModel;
        if (actionModel != null) {
            actionModel.onInactive();
        }
    }

    @Override
    public void setViewModel(BaseViewModel actionModel) {
        this.mActionModel = actionModel;
        // The bit is set under the same lock that executeBindings uses to take and clear the
        // flags, so a model set during a binding pass is kept for the next pass.
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and then cleared; any bit set after this point schedules
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ErrorResponse errorResponse = null;
        Drawable drawableString = null;
        boolean isNetworkErrorErrorResponseBoolean = false;
        boolean isNetworkErrorErrorResponseBooleanIsErrorResponseErrorResponse = false;
        String titleViewResourcesStringString = null;
        String messageViewResourcesStringString = null;
        BaseViewModel actionModel = this.mActionModel;
        long dirtyFlagsTemp = dirtyFlags & 7;

        if (dirtyFlagsTemp != 0) {
            // Registering the field as local field 0 makes its later changes arrive through
            // onFieldChange. With no model, null is registered in place of any earlier observable.
            ObservableField<ErrorResponse> errorResponseInstance = actionModel != null ? actionModel.getBindingState() : null;
            updateRegistration(0, errorResponseInstance);
            errorResponse = errorResponseInstance != null ? errorResponseInstance.get() : null;
            isNetworkErrorErrorResponseBoolean = errorResponse != null ? errorResponse.isNetworkError() : false;

            if (dirtyFlagsTemp != 0) {
                dirtyFlags |= isNetworkErrorErrorResponseBoolean ? 0x150L : 0xa8L;
            }
            // For a network error, the title, message and icon take the network variants and the
            // button group shows. With no model or a null response, isNetworkError stays false, so
            // the generic texts and icon appear and the group is hidden.
            isNetworkErrorErrorResponseBooleanIsErrorResponseErrorResponse = errorResponse != null;
            titleViewResourcesStringString = this.titleView.getResources().getString(isNetworkErrorErrorResponseBoolean ? R.string.error_network_title : R.string.error_title);
            messageViewResourcesStringString = this.messageView.getResources().getString(isNetworkErrorErrorResponseBoolean ? R.string.error_network_message : R.string.error_message);
            drawableString = isNetworkErrorErrorResponseBoolean ?
                    AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_error_network) :
                    AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_error);
        }

        if ((dirtyFlags & 7) != 0) {
            BindingAdapters.setGroupVisible(this.buttonLayout, isNetworkErrorErrorResponseBooleanIsErrorResponseErrorResponse);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, drawableString);
            TextViewBindingAdapter.setText(this.titleView, titleViewResourcesStringString);
            TextViewBindingAdapter.setText(this.messageView, messageViewResourcesStringString);
        }
        if ((dirtyFlags & 4) != 0) {
            // Only a full rebind installs the retry listener, since the listener object never
            // changes after construction.
            this.labelText.setOnClickListener(this.retryClickListener);
        }
    }
}
