/*
 * Builds the rows for the compliance list from the API client's compliance data, filtered by
 * agency and record type. Vaccination blocks become VaccinationItemViewModel rows with this class
 * as their click listener and actions disabled. Other blocks become ComplianceBlockItem rows. A
 * click records the selected vaccination and then requests navigation, and the activity reads
 * getSelectedVaccination while it handles that navigation.
 */
package com.dorderio.android.ui.profile.compliance.list

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import com.dorderio.android.data.model.Profile
import com.dorderio.android.data.model.Vaccination
import com.dorderio.android.ui.profile.VaccinationItemViewModel
import app.compliance.ui.ComplianceBlockItem
import app.profile.BaseProfileViewModel
import com.dorderio.android.R.drawable as DrawableIds
import com.dorderio.android.R.string as StringIds
import app.routing.Screen

class ComplianceListViewModel : BaseProfileViewModel(), VaccinationItemViewModel.OnVaccinationClickListener {

    private var recordType: String? = null
    /**
     * Typed Any because it holds two row types: VaccinationItemViewModel and ComplianceBlockItem.
     */
    private val items: ObservableList<Any> = ObservableArrayList()
    private var selectedVaccination: Vaccination? = null

    private val titleRes = ObservableInt()
    private val iconRes = ObservableInt()

    fun getItems(): ObservableList<Any> {
        return items
    }

    fun getTitleRes() = titleRes

    fun getIconRes() = iconRes

    /** Text shown in place of an empty list; set by whoever knows why the list is empty. */
    val emptyMessage = ObservableField<String>()

    fun reloadItems() {
        refreshProfile()
    }

    /**
     * For example, "medical" sets both the medical title and icon, while "_recurring" sets only
     * the title, so iconRes keeps its earlier value (0 if never set). Any other value, including
     * null, changes neither field.
     */
    fun setRecordType(type: String?) {
        recordType = type
        when (type) {
            "_onboarding" -> {
                titleRes.set(StringIds.complianceOnboardingTitle)
                iconRes.set(DrawableIds.icOnboarding)
            }
            "medical" -> {
                titleRes.set(StringIds.complianceMedicalTitle)
                iconRes.set(DrawableIds.icMedical)
            }
            "_recurring" -> titleRes.set(StringIds.complianceRecurringTitle)
        }
    }

    /**
     * Throws if getCompliance returns null or if setRecordType was never given a non-null value.
     * Clearing first makes each reload replace the rows instead of appending to them. The COVID
     * check is case-sensitive and matches anywhere in the group name.
     */
    override fun refreshProfile() {
        val compliance = apiClient.getCompliance()
        items.clear()
        compliance!!.getBlocks(agencyId, recordType!!).forEach { block ->
            block.vaccination?.let { vaccination ->
                items.add(VaccinationItemViewModel(vaccination, this, false))
            } ?: run {
                // Blocks without a vaccination are listed unless they belong to a COVID group
                if (!block.groupName.contains("COVID")) {
                    items.add(ComplianceBlockItem(block))
                }
            }
        }
    }

    /**
     * The selection is stored before navigating, because the activity reads it while it builds the
     * upload intent.
     */
    override fun onVaccinationClick(vaccination: Vaccination) {
        selectedVaccination = vaccination
        navigateToNextActivity(Screen.DOCUMENT_UPLOAD)
    }

    fun getSelectedVaccination() = selectedVaccination

    /**
     * Hands the profile back unchanged.
     */
    override fun buildProfile(profile: Profile) = profile
}
