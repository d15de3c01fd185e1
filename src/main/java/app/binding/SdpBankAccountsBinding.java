/*
 * Abstract data-binding base for a screen backed by SDPBankAccountsViewModel: it exposes a frame,
 * a list and its refresh wrapper as public final views and holds the view model for the concrete
 * binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorderio.android.ui.sdp.bankaccounts.SDPBankAccountsViewModel;

public abstract class SdpBankAccountsBinding extends ViewDataBinding {
    protected SDPBankAccountsViewModel viewModel;

    public final FrameLayout frameLayout;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * The subclass passes in the views from its inflated layout; this constructor only stores
     * them.
     */
    protected SdpBankAccountsBinding(final Object bindingComponent, final View root, final int localFieldCount, final FrameLayout frameLayout, final RecyclerView recyclerView, final SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
