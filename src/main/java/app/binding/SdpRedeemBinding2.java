/*
 * Binds an SDPRedeemViewModel to three text views for the amount, subtitle and heading, and a
 * fourth view whose tap calls onRedeemClicked. Each text comes from its own ObservableField on the
 * view model. executeBindings registers these fields on slots 0 to 2 as it reads them, so a change
 * of one field sets one bit and rewrites one text view. Setting a new view model sets bit 8, which
 * rereads all three fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.sdp.overview.redeem.SDPRedeemViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickListenerFactory;
import com.dorderio.android.R;

public class SdpRedeemBinding2 extends SdpRedeemBinding implements ClickListenerFactory.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 is heading, 2 is subtitle, 4 is amount, 8 is a new view model, and 16 is a full
     * rebind. The initial -1 is replaced by 16 in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;
    private final View.OnClickListener mCallback4;

    public SdpRedeemBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SdpRedeemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // There are 3 observable slots, one for each ObservableField. bindings[1] and the
        // id-mapped bindings[5] are handed to the parent.
        super(bindingComponent, root, 3, (AppCompatTextView) bindings[1],
                (ImageView) bindings[5]
        );
        this.amountText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback4 = new ClickListenerFactory(this, 1);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconView, 5);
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
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Each slot has its own handler and its own bit, and field id 0 is the only change
                // any of them accept.
                return onChangeViewModelHeading((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHeading(androidx.databinding.ObservableField<java.lang.String> viewModelHeading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAmount(androidx.databinding.ObservableField<java.lang.String> viewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (299 == variableId) {
            setRedeemViewModel((com.dorderio.android.ui.sdp.overview.redeem.SDPRedeemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRedeemViewModel(@Nullable SDPRedeemViewModel ViewModel) {
        // Only stores the model and sets bit 8. The model's fields are not observed until
        // executeBindings reads and registers them.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        SDPRedeemViewModel viewModel = this.viewModel;
        java.lang.String viewModelSubtitleGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelAmountGetValue = null;
        java.lang.String viewModelHeadingGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeading = null;
        // Each mask joins one field bit with 16 and 8: 25 = 16|8|1 for the heading, 26 = 16|8|2
        // for the subtitle, and 28 = 16|8|4 for the amount. For example, a heading change gives
        // dirtyFlags 1, and 1 & 25 != 0 while 1 & 26 and 1 & 28 are 0, so only mboundView3 is
        // rewritten.
        if ((dirtyFlags & 31) != 0) {

            if ((dirtyFlags & 25) != 0) {
                // read viewModel.heading
                viewModelHeading = (viewModel != null) ? viewModel.getHeading() : null;
                // The registration is redone on every read, so the slot follows the field instance
                // that the current model returns. With no model, null is registered and the old
                // field is no longer observed.
                updateRegistration(0, viewModelHeading);
                viewModelHeadingGetValue = (viewModelHeading != null) ? viewModelHeading.get() : null;
            }
            if ((dirtyFlags & 26) != 0) {
                // read viewModel.subtitle
                viewModelSubtitle = (viewModel != null) ? viewModel.getSubtitle() : null;
                updateRegistration(1, viewModelSubtitle);
                viewModelSubtitleGetValue = (viewModelSubtitle != null) ? viewModelSubtitle.get() : null;
            }
            if ((dirtyFlags & 28) != 0) {
                // read viewModel.amount
                viewModelAmount = (viewModel != null) ? viewModel.getAmount() : null;
                updateRegistration(2, viewModelAmount);
                viewModelAmountGetValue = (viewModelAmount != null) ? viewModelAmount.get() : null;
            }
        }
        // A field left null because the view model is missing still gets written, which sets that
        // text to null.
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.amountText, viewModelAmountGetValue);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelHeadingGetValue);
        }
        // Bit 16 comes only from invalidateAll, so the listener is attached on the first pass and
        // after full invalidations, and a new view model does not re-attach it.
        if ((dirtyFlags & 16) != 0) {
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The view model is read at tap time, so a tap with none bound does nothing.
        SDPRedeemViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onRedeemClicked();
        }
    }

}
