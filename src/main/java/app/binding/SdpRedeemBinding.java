/*
 * Holds a text view and an image view with an SDPRedeemViewModel for a subclass binding. The
 * constructor stores both views and hands localFieldCount to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.sdp.overview.redeem.SDPRedeemViewModel;

public abstract class SdpRedeemBinding extends ViewDataBinding {

    public final AppCompatTextView amountText;
    public final ImageView iconView;
    protected SDPRedeemViewModel viewModel;

    protected SdpRedeemBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView titleTextArg
            , ImageView iconViewArg
    ) {
        super(bindingComponent, root, localFieldCount);
        this.amountText = titleTextArg;
        this.iconView = iconViewArg;
    }
}
