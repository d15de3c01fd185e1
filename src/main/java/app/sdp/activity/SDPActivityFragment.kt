/*
 * Binds the redeem layout to a view model scoped to this fragment and passes it the plan from the
 * arguments. The fragment then pops itself off the back stack once loading, having started, ends.
 */
package app.sdp.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.SdpRedeemBinding
import app.di.FragmentComponent
import app.sdp2.HiltInjectedFragment
import com.dorderio.android.R
import com.dorderio.android.data.model.SDPWithdrawalPlan
import com.dorderio.android.ui.sdp.overview.redeem.SDPRedeemViewModel

/**
 * The redeem page of the pay activity tab: shows the withdrawal plan passed in its arguments and
 * withdraws along it. It closes once the withdrawal has been confirmed.
 */
open class SDPActivityFragment : HiltInjectedFragment<SdpRedeemBinding, SDPRedeemViewModel>() {
    override fun inject(component: FragmentComponent) = component.injectSdpActivityFragment(this)

    private val viewModel: SDPRedeemViewModel by viewModels()

    override fun getVariableId() = 299

    override fun getLayoutId() = R.layout.fragment_sdp_redeem

    override fun createViewModel() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.getSerializable(ARG_PLAN) as? SDPWithdrawalPlan)?.let { viewModel.bindPlan(it, requireContext()) }
        // Set once loading has been seen as true. A false or null value that arrives before any
        // work starts, such as the initial state, therefore does not close the page; only a later
        // change from true to false pops the back stack.
        var confirming = false
        viewModel.loading.observe(viewLifecycleOwner) { holding ->
            if (holding == true) confirming = true
            else if (confirming) parentFragmentManager.popBackStack()
        }
    }

    companion object {
        /**
         * The subclass factory stores the plan under this same key, so both sides must use this
         * constant.
         */
        const val ARG_PLAN = "CC.extra_withdrawal_plan"
    }
}
