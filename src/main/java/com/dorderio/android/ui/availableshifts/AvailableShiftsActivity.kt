/*
 * Hosts the available-shifts screen, wiring a pull-to-refresh layout and a recycler list to the
 * view model, whose shared row state decides which rows show for the selected tab. Choosing a tab
 * writes it into that row state and sends a screen-viewed analytics event, which is sent again on
 * restart. Both data streams from the view model trigger the same row rebuild. Pull-to-refresh
 * reloads through fetchShifts, and the refresh spinner is cleared when the base class hides its
 * progress dim.
 */
package com.dorderio.android.ui.availableshifts

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorderio.android.R
import com.dorderio.android.data.remote.base.ErrorResponse
import com.google.android.material.tabs.TabLayout

class AvailableShiftsActivity : AvailableShiftsHiltActivity() {

    private lateinit var availableShiftsAdapter: AvailableShiftsAdapter
    private val viewModel by viewModels<AvailableShiftsViewModel>()

    // Data-binding variable id of the view model
    override fun getVariableId(): Int
        = 299
    override fun getLayoutId(): Int
        = R.layout.activity_available_shifts

    override fun createViewModel(): AvailableShiftsViewModel = viewModel

    override fun getTabLayout(): TabLayout = binding.tabLayout

    override fun onTabSelected(position: Int) {
        // The tab index maps straight onto the enum's declaration order, so the tabs must be laid
        // out in that order; an index past the last constant throws.
        viewModel.rowState.tabPosition = AvailableShiftsViewModel2.TabPosition.values()[position]
        trackScreenEvent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRefreshLayout()
        setupRecyclerView()
        // Each observer ignores its emitted value and rebuilds from the current values of both
        // sources, so a change to either one gives a consistent row list.
        viewModel.shiftsData.observe(this) { viewModel.updateShiftsData() }
        viewModel.listData.observe(this) { viewModel.updateShiftsData() }
    }

    private fun setupRefreshLayout() {
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.refreshLayout.setOnRefreshListener {
            // Passes false so the view model's own loading indicator stays hidden while the
            // refresh layout shows its spinner.
            viewModel.fetchShifts(false)
        }
    }

    private fun setupRecyclerView() {
        // Create and setup adapter
        availableShiftsAdapter = AvailableShiftsAdapter(viewModel, viewModel.rowState)
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = availableShiftsAdapter
        }
    }

    private fun trackScreenEvent() {
        val eventParams = mutableMapOf<Int, AnalyticsParam>().apply {
            put(R.string.analytics_property_section, AnalyticsParam.AnalyticsResProperty(R.string.shifts))
            put(R.string.analytics_property_id, AnalyticsParam.AnalyticsIdProperty(viewModel.rowState.getSelectedShiftIds()))
            // Only these three tabs add a tab property; any other position sends the event with
            // just the section and the selected ids.
            when (viewModel.rowState.tabPosition) {
                AvailableShiftsViewModel2.TabPosition.INVITATIONS -> put(
                    R.string.analytics_property_tab,
                    AnalyticsParam.AnalyticsResProperty(R.string.invitations)
                )
                AvailableShiftsViewModel2.TabPosition.REQUESTED -> put(
                    R.string.analytics_property_tab,
                    AnalyticsParam.AnalyticsResProperty(R.string.requested)
                )
                AvailableShiftsViewModel2.TabPosition.DECLINED -> put(
                    R.string.analytics_property_tab,
                    AnalyticsParam.AnalyticsResProperty(R.string.declined)
                )
                else -> {}
            }
        }

        trackAnalyticsEvent(
            AnalyticsEvent(
                R.string.analytics_event_shifts_viewed, eventParams,
                listOf(AnalyticsProvider.SELDEVEL, AnalyticsProvider.MIXPANEL)
            )
        )
    }

    override fun onRestart() {
        super.onRestart()
        trackScreenEvent()
    }

    override fun showErrorDialog(errorResponse: ErrorResponse?) {
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun setProgressBar(showDim: Boolean, delayedDim: Boolean) {
        super.setProgressBar(showDim, delayedDim)
        if (!showDim) {
            // Only the hide case is acted on, and it always writes false, stopping a
            // pull-to-refresh spinner once loading ends.
            binding.refreshLayout.isRefreshing = showDim
        }
    }

    override fun finishAfterNavigation(): Boolean = false

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, AvailableShiftsActivity::class.java)
    }
}
