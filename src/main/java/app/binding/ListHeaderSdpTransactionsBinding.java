/*
 * Keeps the more-info text view as a public final field and the SDP transactions view model in a
 * protected field. The constructor only stores the view and passes the observed field count to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.sdp.overview.transactions.SDPTransactionsViewModel;

/**
 * Base of the SDP transactions list header: the more-info text and the view model whose text it
 * shows.
 */
public abstract class ListHeaderSdpTransactionsBinding extends ViewDataBinding {
    public final AppCompatTextView moreInfo;
    protected SDPTransactionsViewModel mViewModel;

    protected ListHeaderSdpTransactionsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView moreInfo) {
        super(bindingComponent, root, localFieldCount);
        this.moreInfo = moreInfo;
    }
}
