/*
 * Lists the compliance blocks for one record type and agency, both read from intent extras. The
 * view model fills its items list, and the RecyclerView adapter shares that same list instance.
 * Clicking a vaccination row makes the view model navigate to DOCUMENT_UPLOAD. startNextActivity
 * intercepts that step to attach the selected vaccination and the agency id. A
 * ComplianceUpdatedEvent reloads the list on the UI thread.
 */
package com.dorderio.android.ui.profile.compliance.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ComplianceListBinding
import com.dorderio.android.data.event.ComplianceUpdatedEvent
import com.dorderio.android.ui.documentupload.DocumentUploadActivity
import com.dorderio.android.ui.widget.SpacingItemDecoration
import app.compliance.ui.ComplianceBlockAdapter
import com.dorderio.android.R.layout as LayoutIds
import app.routing.Screen
import org.greenrobot.eventbus.Subscribe

class ComplianceListActivity: ComplianceListBaseActivity<ComplianceListViewModel, ComplianceListBinding>() {

    companion object Companion {
        fun createIntent(context: Context): Intent {
            return Intent(context, ComplianceListActivity::class.java)
        }
    }

    private val complianceListViewModel: ComplianceListViewModel by viewModels()

    override fun createViewModel() = complianceListViewModel

    override fun getLayoutId() = LayoutIds.activity_profile_compliance_list

    // Data binding variable id
    override fun getVariableId() = 299

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The record type is set before anything else. The view model's refreshProfile
        // dereferences it with !!, and a missing extra leaves it null. The agency id defaults to 0
        // when the extra is absent.
        complianceListViewModel.setRecordType(intent.getStringExtra("CC.extra_type"))
        complianceListViewModel.selectAgency(intent.getIntExtra("CC.extra_agency_id", 0))
        binding.complianceList.layoutManager = LinearLayoutManager(this)
        // The adapter gets the view model's own list object, so later clear and add calls in
        // refreshProfile act on the data the adapter holds without a new adapter being set.
        binding.complianceList.adapter = ComplianceBlockAdapter(complianceListViewModel, complianceListViewModel.getItems() as ObservableList<out BaseObservable?>)
        binding.complianceList.addItemDecoration(SpacingItemDecoration(this))
    }

    override fun finishAfterNavigation() = false

    override fun startNextActivity(nextActivity: Screen, extraId: Int?) {
        when (nextActivity) {
            Screen.DOCUMENT_UPLOAD -> {
                val intent = DocumentUploadActivity.createIntent(this)
                // If nothing was selected, the upload screen opens without the vaccination or
                // agency extras. The agency id is re-read from this activity's intent, with the
                // same default of 0.
                complianceListViewModel.getSelectedVaccination()?.let { vaccination ->
                    intent.putExtra("CC.extra_vaccination", vaccination)
                    intent.putExtra("CC.extra_agency_id", getIntent().getIntExtra("CC.extra_agency_id", 0))
                }
                startActivity(intent)
            }
            else -> super.startNextActivity(nextActivity, extraId)
        }
    }

    /**
     * An EventBus handler whose calling thread is not guaranteed. Because of that, the reload that
     * mutates the bound list is posted to the UI thread.
     */
    @Subscribe
    fun onComplianceUpdated(event: ComplianceUpdatedEvent) {
        runOnUiThread {
            refreshList(this)
        }
    }

    private fun refreshList(activity: ComplianceListActivity) {
        activity.complianceListViewModel.reloadItems()
    }
}
