/*
 * Hosts the transactions screen, supplying layout, binding variable and view model to its base
 * fragment. In onViewCreated it attaches a vertical list with a new TransactionsAdapter and feeds
 * every emitted summary into it. The adapter is recreated for each view, while the view model
 * comes from viewModels() and is scoped to the fragment.
 */
package sdp.transactions

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SdpTransactionsBinding
import com.dorderio.android.R
import com.dorderio.android.data.remote.response.SDPSummaryResponse
import com.dorderio.android.ui.sdp.overview.transactions.SDPTransactionsViewModel
import app.di.FragmentComponent
import app.sdp2.HiltInjectedFragment

class TransactionsFragment : HiltInjectedFragment<SdpTransactionsBinding, SDPTransactionsViewModel>() {
    override fun inject(component: FragmentComponent) = component.injectTransactionsFragment(this)

    private val viewModel: SDPTransactionsViewModel by viewModels()
    /**
     * Assigned in onViewCreated, so any use before that throws.
     */
    private lateinit var transactionsAdapter: TransactionsAdapter

    // Data binding variable id
    override fun getVariableId() = 299

    @LayoutRes
    override fun getLayoutId() = R.layout.fragment_sdp_transactions

    override fun createViewModel() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        transactionsAdapter = TransactionsAdapter(viewModel)

        with(binding.transactionList) {
            layoutManager = LinearLayoutManager(context)
            adapter = transactionsAdapter
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, and each
        // emission rebuilds the entire list.
        viewModel.transactions.observe(viewLifecycleOwner) { summaryResponse: SDPSummaryResponse ->
            transactionsAdapter.updateSummary(requireContext(), summaryResponse)
        }
    }
}
