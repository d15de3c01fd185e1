/*
 * Hosts an amount-entry screen for redeeming: each edit of the input field goes to the view model,
 * and the view model's summary and bank-account LiveData are passed back to it for binding.
 * Observers and input handling are set up in onViewCreated, after the base class has created the
 * binding. A request to navigate to SDP_REDEEM stacks a FragmentInjectionTarget built from the
 * view model's withdrawal plan. When the keyboard hides, the input field loses focus.
 */
package sdp.redeem.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import app.androidutil.observeImeVisibility
import app.binding.SdpActivityBinding
import app.di.ResourceIdsGroupD
import app.routing.Screen
import app.sdp2.FragmentInjectionTarget
import app.util.DecimalDigitsFilter
import com.dorderio.android.ui.sdp.overview.activity.SDPActivityViewModel
import app.di.FragmentComponent
import app.sdp2.HiltInjectedFragment

class SDPRedeemFragment : HiltInjectedFragment<SdpActivityBinding, SDPActivityViewModel>() {
    override fun inject(component: FragmentComponent) = component.injectSdpRedeemFragment(this)

    /**
     * The fragment-scoped delegate returns one instance per fragment, and createViewModel hands
     * that same instance to the base class.
     */
    private val viewModel by viewModels<SDPActivityViewModel>()

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not collect duplicates.
        viewModel.summaryData.observe(viewLifecycleOwner) {
            viewModel.bindSummary(requireContext(), it)
        }

        viewModel.bankAccountsData.observe(viewLifecycleOwner) {
            viewModel.bindBankAccounts(requireContext(), it)
        }
    }

    override fun getVariableId(): Int {
        return 299
    }

    override fun getLayoutId(): Int {
        return ResourceIdsGroupD.FRAGMENT_SDP_ACTIVITY
    }

    override fun navigateTo(nextActivity: Screen, extraId: Int?) {
        when (nextActivity) {
            Screen.SDP_REDEEM -> {
                // If no withdrawal plan is set, the navigation request is ignored.
                viewModel.withdrawalPlan?.let { withdrawAmount ->
                    parentFragmentManager.commit {
                        addToBackStack("javaClass")
                        // add, not replace, keeps this fragment underneath, and the back-stack
                        // entry lets Back remove the new one.
                        add(android.R.id.content, FragmentInjectionTarget.newInstance(withdrawAmount))
                    }
                }
            }

            else -> super.navigateTo(nextActivity, extraId)
        }
    }

    override fun createViewModel(): SDPActivityViewModel
        = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()

        // Assigning the array replaces any filters declared in the layout.
        binding.inputField.filters = arrayOf<InputFilter>(DecimalDigitsFilter(2))
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs once per edit with the field's full current text.
            override fun afterTextChanged(s: Editable?) {
                viewModel.onAmountChanged(s.toString())
            }
        })

        binding.root.observeImeVisibility {
            if(it == false)
            {
                binding.inputField.clearFocus()
            }
        }
    }
}
