/*
 * Keeps one FormViewModel at a time. refreshProfile replaces it with one filled from the current
 * agency profile, moves the change listener onto it, publishes it through form, and resets the
 * saved-address line and the edit flag. Any change on the form marks the address as edited. Saving
 * first validates; buildProfile then writes the form into the agency profile it is given.
 */
package app.address

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import api.ApiCallback
import app.profile.BaseProfileViewModel
import com.dorderio.android.App
import com.dorderio.android.R
import com.dorderio.android.data.model.AgencyProfile
import com.dorderio.android.data.model.Profile
import com.dorderio.android.data.remote.response.AgencyProfileResponse

/**
 * The address form of an agency profile. Without an agency id the user's first agency is used,
 * since only agency profiles hold an address; that profile is loaded when it isn't there yet (only
 * an agency's hub loads it), and the form is filled from it. Saving refuses an address without
 * street or city, or with a malformed zip, and names the problem in the form.
 */
class AddressEditViewModel : BaseProfileViewModel() {
    /**
     * Starts empty, before any profile exists; it is replaced only in refreshProfile, so the
     * listener always moves with it.
     */
    private var address = FormViewModel(null)
    private val name = ObservableField("")
    private val saveEnabled = ObservableBoolean(false)

    /**
     * FormViewModel raises notifyChange on every setter, so any field change fires this.
     */
    private val addressListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            saveEnabled.set(true)
            getLoading2().set(true) // the save button's enabled state
        }
    }

    /** The form the screen binds, replaced when the agency's profile arrives. */
    val form = MutableLiveData<FormViewModel>()

    /** The saved address on one line, empty while there is none. */
    fun getName() = name

    /** Whether the address was edited, so it may be saved. */
    fun getSaveEnabled() = saveEnabled

    override fun selectAgency(id: Int) {
        // -1 means no agency given: the first agency of the common profile is used, or -1 again
        // when there is no profile or no agency. Example: -1 with agencies 7 and 9 selects 7.
        super.selectAgency(if (id != -1) id else App.requireDataManager().getCommonProfile()?.agencies?.firstOrNull()?.id ?: -1)
        // Loads only for a real agency whose profile is missing; on success the response body is
        // ignored and the form is rebuilt from currentProfile.
        if (agencyId != -1 && currentProfile == null) App.requireDataManager().loadAgencyProfile(agencyId, createObserver(object : ApiCallback<AgencyProfileResponse>() {
            override fun onSuccess(response: AgencyProfileResponse) = refreshProfile()
            override fun onError(e: Throwable) = logAndPostError(e)
        }))
    }

    fun onSaveClicked(detail: String) {
        if (!address.isValid()) {
            // Street and city given: what is wrong is the zip.
            val given = address.toAddress(null).let { !it.street.isNullOrBlank() && !it.city.isNullOrBlank() }
            address.setError(App.appContext.getString(if (given) R.string.address_zip_invalid else R.string.address_name_empty))
            return
        }
        // A valid form clears any earlier error before saving.
        address.setError(null)
        save(detail)
    }

    fun onCloseClicked() = openDialog()

    override fun buildProfile(profile: Profile): Profile {
        // Profiles of any other type pass through unchanged; coordinates come from the profile's
        // previous address.
        if (profile is AgencyProfile) profile.address = address.toAddress(profile.address)
        return profile
    }

    override fun refreshProfile() {
        val saved = (currentProfile as? AgencyProfile)?.address
        // Detached first, so the discarded form can no longer mark the address as edited.
        address.removeOnPropertyChangedCallback(addressListener)
        address = FormViewModel(saved)
        // Attached only after the form is filled from the profile, so loading never counts as an
        // edit.
        address.addOnPropertyChangedCallback(addressListener)
        form.value = address
        // Empty when no address is saved.
        name.set(saved?.toString().orEmpty())
        // A freshly loaded address counts as unedited.
        saveEnabled.set(false)
    }
}
