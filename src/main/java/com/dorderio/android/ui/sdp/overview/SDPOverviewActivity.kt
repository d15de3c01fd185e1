/*
 * Builds a two-tab overview screen: a ViewPager2 shows SDPRedeemFragment on the first tab and
 * TransactionsFragment on the second, and the tab layout drives the pager through onTabSelected. A
 * swipe-to-refresh layout and the view model's loadAccount feed the same load path. onCreate calls
 * super first and only then touches the binding. It wires the link-account card and the new-user
 * observer, sets the adapter and starts the first load. The progress callback also stops the
 * refresh spinner when loading ends.
 */
package com.dorderio.android.ui.sdp.overview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorderio.android.R.color as ColorRes
import app.di.ResourceIdsGroupD
import com.google.android.material.tabs.TabLayout
import sdp.redeem.ui.SDPRedeemFragment
import sdp.transactions.TransactionsFragment

class SDPOverviewActivity : SDPOverviewBaseActivity() {

    // region [ SDPOverviewViewModel ] ------------------------------------------------------------------------------------------------------------------------------

    private val viewModel:SDPOverviewViewModel by viewModels()

    // endregion

    override fun getLayoutId(): Int = ResourceIdsGroupD.activitySdpOverview

    // Data binding variable id
    override fun getVariableId(): Int = 299

    // region -------------------------------------------------------------------------------------------------------------------------------------------------------

    override fun createViewModel():SDPOverviewViewModel = viewModel

    override fun finishAfterNavigation(): Boolean = false
    override fun getTabLayout():TabLayout = binding.tabLayout
    override fun onTabSelected( position:Int ) { binding.viewPager.currentItem = position }

    // endregion

    override fun onCreate( savedInstanceState:Bundle? ) {

        super.onCreate( savedInstanceState )

        // Must run before the next line, because linkAccountItem stays null until this call builds
        // it.
        viewModel.initLinkAccountCard( this@SDPOverviewActivity )

        binding.includedContent.setViewModel( viewModel.linkAccountItem )

        // Copies every LiveData update into the ObservableBoolean, which the view model otherwise
        // only seeds once at construction.
        viewModel.isNewUserData.observe( this@SDPOverviewActivity ) { viewModel.setIsNewUser( it ) }
        // Configure the pager

        mAdapter = SectionsPagerAdapter( supportFragmentManager, lifecycle )
        binding.viewPager.adapter = mAdapter

        // Configure the refresh layout

        binding.refreshLayout.let {
            it.setColorSchemeResources( ColorRes.refreshColor )
            // A swipe passes false so the full loading flag stays off, and the swipe spinner alone
            // shows progress.
            it.setOnRefreshListener { viewModel.loadAccount( false ) }
        }

        // Uses the default showLoading = true for the first load.
        viewModel.loadAccount()
    }

    override fun setProgressBar( show:Boolean, delayedDim:Boolean ) {

        super.setProgressBar( show, delayedDim )
        // Only clears the spinner when hiding, since the user's swipe is what starts it; when show
        // is false this assigns false.
        if( !show ) binding.refreshLayout.isRefreshing = show
    }

    private inner class SectionsPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle):
        FragmentStateAdapter( fm, lifecycle ) {

        override fun createFragment(position: Int): Fragment {

            // Position 0 gives the redeem fragment and every other position gives transactions, so
            // position 1 yields TransactionsFragment.
            return if (position == Tab.ACTIVITY.position) SDPRedeemFragment() else TransactionsFragment()
        }

        /**
         * Follows the enum, so the pager has 2 pages.
         */
        override fun getItemCount(): Int = Tab.values().size
    }

    companion object {

        fun createIntent( context:Context ):Intent = Intent( context, SDPOverviewActivity::class.java )

        /**
         * These positions must match the pager order that createFragment uses.
         */
        enum class Tab( val position:Int ) { ACTIVITY( 0 ), TRANSACTIONS( 1 ) }
    }


    private lateinit var mAdapter: SectionsPagerAdapter
}
