/*
 * After every change to the form, the listener stores the form's validity in getSaving and sets
 * getLoading2 true. refreshProfile rebuilds the form from the current profile's emergency contact,
 * resets getLoading2 to false and only then starts listening, so edits count from the first
 * refresh on. buildProfile copies the form into the Profile being saved.
 */
package app.profile.contact

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import app.profile.BaseProfileViewModel
import app.util.PhoneNumbers
import com.dorderio.android.data.model.Profile

/**
 * The emergency contact form of an agency profile. It may be saved once edited and while the name
 * is given and the first phone number is a valid number.
 */
class ProfileEmergencyContactViewModel : BaseProfileViewModel() {
    private var formData = ContactFormData(null)

    private val formListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            getSaving().set(isValid())
            getLoading2().set(true)
        }
    }

    fun getFormData() = formData

    /** Whether the form holds a name and a valid phone number. */
    fun getFormValid(): ObservableBoolean = getSaving()


    private fun isValid(): Boolean {
        val phone = formData.getPhone()
        return !formData.getName().isNullOrBlank() && !phone.isNullOrBlank() && PhoneNumbers.isValidPhoneNumber(phone)
    }

    override fun buildProfile(profile: Profile): Profile {
        profile.emergencyContact = formData.toEmergencyContact()
        return profile
    }

    override fun refreshProfile() {
        // The old form is detached first; otherwise its later changes would still reach this view
        // model's flags.
        formData.removeOnPropertyChangedCallback(formListener)
        formData = ContactFormData(currentProfile?.emergencyContact)
        getSaving().set(isValid())
        getLoading2().set(false)
        formData.addOnPropertyChangedCallback(formListener)
    }
}
