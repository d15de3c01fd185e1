/*
 * Holds the state of one agency's profile screen, and selectAgency must be called before anything
 * else. It resolves the agency, shows any cached profile at once, loads a fresh profile and starts
 * the compliance load. onProfileLoaded rebuilds the rows and fills profileState, and ignores
 * profiles for any other agency id. saveProfile sends whatever profile the data manager holds at
 * that moment. The navigation methods only post a Screen; customFieldId and complianceType are set
 * first for the screens that read them.
 */
package com.dorderio.android.ui.profile.agency

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import api.ApiCallback
import app.profile.ProfileItem
import app.profile.ProfileViewModel2
import app.routing.Screen
import com.dorderio.android.App
import com.dorderio.android.R
import com.dorderio.android.data.model.Agency
import com.dorderio.android.data.model.AgencyProfile
import com.dorderio.android.data.model.Language
import com.dorderio.android.data.model.Phone
import com.dorderio.android.data.model.ProfileFieldType
import com.dorderio.android.data.remote.response.AgencyProfileResponse
import com.dorderio.android.data.remote.response.AgencyResponse
import org.joda.time.LocalDate
import ui.base.BaseViewModel
import ui.profile.agency.AgencyViewModel2

/**
 * The agency profile hub: the agency and the user's profile at it (profileState), the editable
 * rows, calling the agency and disconnecting from it. Field edits made here (date of birth,
 * gender) are saved at once.
 */
class AgencyViewModel : BaseViewModel(), ProfileItem.OnItemClickListener {

    val profileState = AgencyViewModel2()
    /**
     * Starts as an empty Agency. selectAgency replaces it, and so does a disconnect response that
     * carries an agency.
     */
    var agency: Agency = Agency()
        private set
    val detailsVisible = ObservableBoolean(false)
    val headerTitle = ObservableField("")
    val ssnEnabled = ObservableBoolean(false)
    /**
     * True only while the agency status equals STATUS_ACTIVE. It is recomputed on select and after
     * a disconnect.
     */
    val canDisconnect = ObservableField(false)
    /**
     * The rows stay null until onProfileLoaded has run at least once.
     */
    var nameItem: ProfileItem? = null
        private set
    var genderItem: ProfileItem? = null
        private set
    var dobItem: ProfileItem? = null
        private set
    /** The gender in the gender popup's words, shown on the hub's gender row. */
    val genderText = MutableLiveData<String?>()
    var emergencyItem: ProfileItem? = null
        private set
    /** The custom field and the compliance section a row opened, read by the activity. */
    var customFieldId = 0
    var complianceType: String? = null

    /**
     * Looked up again on every read, so it may be null before any profile has loaded.
     */
    private val profile: AgencyProfile?
        get() = App.requireDataManager().getAgencyProfile(agency.id)

    fun selectAgency(agencyId: Int) {
        // When the common profile is missing or does not list this id, the code falls back to a
        // new Agency that carries only the id. The header and disconnect state then come from that
        // bare agency.
        agency = App.requireDataManager().getCommonProfile()?.agencies?.firstOrNull { it.id == agencyId } ?: Agency().apply { id = agencyId }
        headerTitle.set(agency.name)
        canDisconnect.set(agency.status == Agency.STATUS_ACTIVE)
        // Shows the cached profile before the network call, so the screen fills without waiting;
        // loadProfile then overwrites it with the fresh one.
        profile?.let { onProfileLoaded(agencyId, it) }
        loadProfile()
        app.compliance.ComplianceLoader.loadCompliance(agencyId, App.requireDataManager())
    }

    private fun loadProfile() {
        showLoading()
        App.requireDataManager().loadAgencyProfile(agency.id, createObserver(object : ApiCallback<AgencyProfileResponse>() {
            override fun onSuccess(response: AgencyProfileResponse) {
                hideLoading()
                // A success that carries a null profile only hides the loading indicator.
                response.profile?.let { onProfileLoaded(agency.id, it) }
            }

            override fun onError(e: Throwable) {
                hideLoading()
                logAndPostError(e)
            }
        }))
    }

    fun onProfileLoaded(agencyId: Int, agencyProfile: AgencyProfile) {
        // This method is public, so callers can pass a profile for a different agency; such
        // profiles are dropped.
        if (agencyId != agency.id) return
        profileState.bind(agency, agencyProfile)
        val state = ProfileViewModel2(agencyProfile)
        // Only the name and emergency rows get a Screen and this view model as listener. Gender
        // and date of birth are changed through updateGender and updateDateOfBirth instead.
        nameItem = ProfileItem(0, R.string.header_personal_info, state.fullName, Screen.PROFILE_NAME, this)
        genderItem = ProfileItem(0, R.string.filter_page_title_gender, state.gender, null, null)
        dobItem = ProfileItem(0, R.string.date_label, state.dob, null, null)
        showGender(agencyProfile.gender)
        emergencyItem = ProfileItem(0, R.string.contactSection_header, state.getEmergencyContactText(App.appContext), Screen.PROFILE_EMERGENCY_CONTACT, this)
        // The SSN row is enabled only when the agency profile marks the "ssn" field as visible.
        ssnEnabled.set(agencyProfile.isFieldVisible("ssn"))
        // Set only after every row has been built.
        detailsVisible.set(true)
    }

    /** The agency's phones were saved. */
    fun onDocumentsLoaded(agencyId: Int, phones: List<Phone>) {
        // Phones need a cached profile as well as a matching id, while the languages below need
        // only the matching id.
        if (agencyId == agency.id && profile != null) profileState.setPhones(phones)
    }

    /** The agency's spoken languages were saved. */
    fun onVaccinationsLoaded(agencyId: Int, languages: List<Language>) {
        if (agencyId == agency.id) profileState.setSpokenLanguages(languages)
    }

    /**
     * Reloads the whole agency profile; no separate compliance request is made here.
     */
    fun refreshCompliance() = loadProfile()

    fun updateDateOfBirth(date: LocalDate) {
        profileState.setDob(date)
        saveProfile()
    }

    fun updateGender(gender: String) {
        profileState.setGender(gender)
        showGender(gender)
        saveProfile()
    }

    private fun showGender(code: String?) {
        // Maps the one-letter code to a string resource. Any other code, or null, leaves
        // genderText null: "f" gives the female string, while "x" gives null.
        genderText.value = mapOf("m" to R.string.male, "f" to R.string.female, "u" to R.string.unspecified)[code]?.let { App.appContext.getString(it) }
    }

    private fun saveProfile() {
        // With no cached profile, no request is sent, and the edit stays only in profileState.
        val agencyProfile = profile ?: return
        showLoading()
        App.requireDataManager().updateAgencyProfile(agency.id, agencyProfile, createObserver(object : ApiCallback<AgencyProfileResponse>() {
            // On success the indicator is only hidden; the response body is not applied.
            override fun onSuccess(response: AgencyProfileResponse) = hideLoading()

            override fun onError(e: Throwable) {
                hideLoading()
                logAndPostError(e)
            }
        }))
    }

    fun disconnectAgency() {
        showLoading()
        App.requireDataManager().disconnectAgency(agency.id, createObserver(object : ApiCallback<AgencyResponse>() {
            override fun onSuccess(response: AgencyResponse) {
                hideLoading()
                // The old agency is kept when the response carries none. The header and
                // canDisconnect are then refreshed from whichever agency results.
                response.agency?.let { agency = it }
                profileState.setAgency(agency)
                headerTitle.set(agency.name)
                canDisconnect.set(agency.status == Agency.STATUS_ACTIVE)
            }

            override fun onError(e: Throwable) {
                hideLoading()
                logAndPostError(e)
            }
        }))
    }

    override fun onItemClick(item: ProfileItem) {
        // Items without a Screen value are ignored.
        item.value?.let { navigateToNextActivity(it) }
    }

    fun navigateToName() = navigateToNextActivity(Screen.PROFILE_NAME)

    fun navigateToAddress() = navigateToNextActivity(Screen.PROFILE_ADDRESS)

    fun navigateToPhone() = navigateToNextActivity(Screen.PROFILE_PHONE)

    fun navigateToAgencyEmail() = navigateToNextActivity(Screen.PROFILE_AGENCY_EMAIL)

    fun navigateToLanguages() = navigateToNextActivity(Screen.PROFILE_LANGUAGES)

    fun navigateToEmergencyContact() = navigateToNextActivity(Screen.PROFILE_EMERGENCY_CONTACT)

    fun callAgency() = navigateToNextActivity(Screen.CALL)

    fun confirmDisconnect() = navigateToNextActivity(Screen.DISCONNECT_CONFIRMATION)

    fun navigateToEligibility() = navigateToNextActivity(Screen.PROFILE_COMPLIANCE_ELIGIBILITY)

    fun navigateToTraining() = navigateToNextActivity(Screen.PROFILE_COMPLIANCE_TRAINING)

    fun navigateToAdditionalDocumentation() = navigateToNextActivity(Screen.PROFILE_COMPLIANCE_ADDITIONAL_DOCUMENTATION)

    /** The compliance list of one record type ("medical", "_onboarding", "_recurring"). */
    fun navigateToComplianceList(type: String) {
        // Set before navigating so that the list screen can read it from this view model.
        complianceType = type
        navigateToNextActivity(Screen.PROFILE_COMPLIANCE_LIST)
    }

    /** The agency's own text field (ProfileFieldType.TEXT) that the profile shows. */
    fun navigateToCustomField() {
        // Picks the first visible TEXT field. With no profile or no such field, it returns without
        // navigating and leaves customFieldId unchanged.
        customFieldId = profile?.fields?.firstOrNull { it.type == ProfileFieldType.TEXT && it.isVisibleInApp }?.id ?: return
        navigateToNextActivity(Screen.PROFILE_CUSTOM_FIELD)
    }
}
