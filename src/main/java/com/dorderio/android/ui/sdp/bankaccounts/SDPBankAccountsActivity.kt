/*
 * Shows the linked bank accounts in a list that can be pulled to refresh, backed by
 * SDPBankAccountsViewModel. onCreate first gives the view model its link button. It then hands the
 * view model's listItems to the adapter, and only after that starts observing, so each change of
 * accounts rebuilds rows inside the object the adapter already holds. Row clicks come back through
 * live data: an unlink click opens the confirm dialog, and a verify click starts a bank token
 * fetch.
 */
package com.dorderio.android.ui.sdp.bankaccounts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorderio.android.R.color as ColorRes
import app.di.ResourceIdsGroupD
import com.dorderio.android.data.remote.base.ErrorResponse
import sdp.bankaccounts.BankAccountsAdapter

class SDPBankAccountsActivity : SdpBankAccountsBaseActivity() {
    private val viewModel: SDPBankAccountsViewModel by viewModels()
    private lateinit var bankAccountsAdapter: BankAccountsAdapter

    companion object {
        fun createIntent(context: Context) = Intent(context, SDPBankAccountsActivity::class.java)
    }

    override fun getVariableId() = 299
    override fun getLayoutId() = ResourceIdsGroupD.sdpBankAccounts
    override fun createViewModel() = viewModel

    /**
     * An error shows no dialog here; the list is only redrawn.
     */
    override fun showErrorDialog(errorResponse: ErrorResponse?) {
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun setProgressBar(show: Boolean, delayedDim: Boolean) {
        super.setProgressBar(show, delayedDim)
        // When loading ends, the pull spinner stops too; showing progress leaves the spinner
        // alone.
        if (!show) binding.refreshLayout.isRefreshing = show
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.run {
            // Must run before the first buildItems, or an empty account list has no link item to
            // show.
            initLinkButton(this@SDPBankAccountsActivity)
            bankAccountsAdapter = BankAccountsAdapter(this, listItems)
            binding.recyclerView.apply {
                this.layoutManager = LinearLayoutManager(context)
                adapter = bankAccountsAdapter
            }
            binding.refreshLayout.run {
                setColorSchemeResources(ColorRes.primary)
                setOnRefreshListener { refreshAccounts() }
            }
            observeViewModel()
        }

    }

    private fun SDPBankAccountsViewModel.observeViewModel() {
        accountsLiveData.observe(this@SDPBankAccountsActivity) {
            buildItems(this@SDPBankAccountsActivity)
        }
        selectedAccountId.observe(this@SDPBankAccountsActivity) { accountId ->
            accountId?.run {
                // Inside run, this is the account id, so confirming unlinks that account.
                supportFragmentManager.beginTransaction()
                    .add(UnlinkConfirmDialog.show { unlinkBankAccount(this) }, null)
                    .commit()
                // Taken once, so a re-created screen does not ask again.
                selectedAccountId.value = null
            }
        }
        publicTokenLiveData.observe(this@SDPBankAccountsActivity) { token ->
            token?.let {
                val ft = supportFragmentManager.beginTransaction()
                // The value is an account id set by a row's verify click.
                fetchBankToken(token)
                ft.commit()
            }
        }
    }

    private fun refreshAccounts() {
        // No progress overlay, since the swipe spinner already shows.
        viewModel.loadBankAccounts(false)
    }
}
