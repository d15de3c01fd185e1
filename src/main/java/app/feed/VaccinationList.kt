/*
 * Holds vaccination view models and checks them for a pending COVID record.
 */
package app.feed

import com.dorderio.android.data.model.VaccinationType
import com.dorderio.android.data.model.VaccinationValidationStatus
import com.dorderio.android.ui.landing.feed.VaccinationViewModel

class VaccinationList(var vaccinations: List<VaccinationViewModel> = emptyList()) {

    /**
     * True if any COVID entry has no submission date and is not declined; an empty list gives
     * false.
     */
    fun hasIncompleteCovidVaccination() = vaccinations.find {
        it.vaccination.type == VaccinationType.COVID &&
        it.vaccination.submissionDate == null &&
        it.vaccination.validationStatus != VaccinationValidationStatus.DECLINED
    } != null
}
