/*
 * Holds the profile screen's state, built from whatever profile profileRepository holds: a
 * ProfileViewModel2 wrapper, the agency and vaccination item lists and a compliance flag. init and
 * refresh rebuild that state from the repository, and both use !!, so they throw if no profile is
 * stored. Item clicks record a selection and then navigate, and the activity reads that selection
 * when it builds the next intent. The photo and fetch calls only switch loading on and off and,
 * for the photo calls, show errors; the lists change only when refresh runs.
 */
package com.dorderio.android.ui.profile

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import app.base.BaseViewModel
import app.profile.ProfileViewModel2
import api.ApiCallback
import app.routing.FileInfo
import app.routing.Screen
import app.util.ErrorResponses
import com.dorderio.android.data.model.Agency
import com.dorderio.android.data.model.Vaccination
import com.dorderio.android.data.model.VaccinationValidationStatus
import com.dorderio.android.data.remote.response.CommonProfileResponse

class ProfileViewModel : BaseViewModel(), AgencyItemViewModel.OnAgencyClickListener, VaccinationItemViewModel.OnVaccinationClickListener {

    /**
     * Assigned once in init. Later profiles are pushed into the same instance so that the binding
     * holding it sees them.
     */
    private val profileData: ProfileViewModel2
    private val agencyItems: ObservableList<AgencyItemViewModel> = ObservableArrayList()
    private val vaccinationItems: ObservableList<VaccinationItemViewModel> = ObservableArrayList()
    private val complianceFlag = ObservableBoolean()
    /**
     * Stays 0 until an agency is clicked; the activity reads it when opening the agency screen.
     */
    var selectedAgencyId: Int = 0
        private set
    var selectedVaccination: Vaccination? = null
        private set

    init {
        // Throws a NullPointerException if the repository has no profile when the view model is
        // created.
        profileData = ProfileViewModel2(profileRepository.getProfile()!!)
        reloadProfileItems()
    }

    // Set when there is no profile or the profile is not compliant.
    private fun updateComplianceFlag() {
        val profile = profileRepository.getProfile()
        // A missing profile counts the same as one that is not compliant: null gives true, a
        // compliant profile gives false.
        complianceFlag.set(profile == null || !profile.isCompliant)
    }

    /**
     * The flag is updated even when there is no profile, but in that case both lists keep their
     * old items.
     */
    private fun reloadProfileItems() {
        updateComplianceFlag()
        val profile = profileRepository.getProfile()
        if (profile != null) {
            agencyItems.clear()
            for (agency in profile.agencies) {
                agencyItems.add(AgencyItemViewModel(agency, this))
            }

            vaccinationItems.clear()
            // A vaccination with a null type, or with DECLINED status, is left out. For example,
            // of three entries where one is DECLINED and one has no type, only one item is shown.
            for (vaccination in profile.vaccinations.filter { it.type != null && it.validationStatus != VaccinationValidationStatus.DECLINED }) {
                vaccinationItems.add(VaccinationItemViewModel(vaccination, this, true))
            }
        }
    }

    override fun refresh() {
        super.refresh()
        // Like init, this throws if the repository no longer has a profile.
        profileData.setProfile(profileRepository.getProfile()!!)
        reloadProfileItems()
    }

    override fun onAgencyClick(agency: Agency) {
        selectedAgencyId = agency.id
        navigateTo(Screen.PROFILE_AGENCY)
    }

    override fun onVaccinationClick(vaccination: Vaccination) {
        selectedVaccination = vaccination
        navigateTo(Screen.DOCUMENT_UPLOAD)
    }

    /**
     * Only a failed result shows the generic network error; a successful one does nothing more
     * here.
     */
    override fun onResultReceived(success: Boolean) {
        super.onResultReceived(success)
        if (!success) {
            showError(ErrorResponses.createNetworkError())
        }
    }

    fun getProfileData() = profileData

    fun getAgencyItems() = agencyItems

    fun getVaccinationItems() = vaccinationItems

    fun isComplianceFlag() = complianceFlag

    fun openPersonalDetails() {
        launchPersonalDetails()
    }

    fun openEmail() {
        navigateTo(Screen.PROFILE_EMAIL)
    }

    fun openBankAccounts() {
        navigateTo(Screen.SDP_BANK_ACCOUNTS)
    }

    fun openName() {
        navigateTo(Screen.PROFILE_NAME)
    }

    fun openPhone() {
        navigateTo(Screen.PROFILE_PHONE)
    }

    fun openPlayStore() {
        navigateTo(Screen.PLAY_STORE)
    }

    fun openOverview() {
        navigateTo(Screen.SDP_OVERVIEW)
    }

    fun openSettings() {
        navigateTo(Screen.SETTINGS)
    }

    /** Uploads the cropped photo as the avatar; the repository reloads the profile after it. */
    fun updatePhoto(fileInfo: FileInfo) {
        startLoading()
        // On success only the loading state is cleared; the items on screen change only when
        // refresh runs, which the activity triggers on a ProfileUpdatedEvent.
        profileRepository.updatePhoto(fileInfo, object : ApiCallback<CommonProfileResponse>() {
            override fun onError(e: Throwable) {
                stopLoading()
                showError(e)
            }

            override fun onSuccess(profileResponse: CommonProfileResponse) {
                stopLoading()
            }
        })
    }

    fun removePhoto() {
        startLoading()
        // Same callback handling as updatePhoto: on failure loading stops and the error is shown.
        profileRepository.removePhoto(object : ApiCallback<CommonProfileResponse>() {
            override fun onError(e: Throwable) {
                stopLoading()
                showError(e)
            }

            override fun onSuccess(profileResponse: CommonProfileResponse) {
                stopLoading()
            }
        })
    }

    override fun loadProfile() {
        startLoading()
        profileRepository.fetchProfile(object : ApiCallback<CommonProfileResponse>() {
            // Unlike the photo calls, a failed fetch only stops loading and shows no error.
            override fun onError(e: Throwable) {
                stopLoading()
            }

            override fun onSuccess(profileResponse: CommonProfileResponse) {
                stopLoading()
            }
        })
    }
}
