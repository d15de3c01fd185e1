/*
 * Shows one custom field of the selected agency profile in formData and writes its trimmed text
 * back when the profile is built; each formData change sets loading2 and, for non-blank text,
 * saving.
 */
package app.content

import androidx.databinding.Observable
import app.profile.BaseProfileViewModel
import com.dorderio.android.data.model.AgencyProfile
import com.dorderio.android.data.model.Profile

/**
 * Edits one agency-defined custom field of an agency profile. It may be saved once edited and
 * while the value is not blank.
 */
class PageHandler : BaseProfileViewModel() {
    private val formData = ContentItemViewModel()
    private var fieldId = 0

    init {
        formData.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                getSaving().set(!formData.getText().isNullOrBlank())
                getLoading2().set(true)
            }
        })
    }

    fun getFormData() = formData

    fun loadField(agencyId: Int, fieldId: Int) {
        this.fieldId = fieldId
        selectAgency(agencyId)
    }

    /**
     * If the profile is not an AgencyProfile or has no field with this id, it is returned
     * unchanged.
     */
    override fun buildProfile(profile: Profile): Profile {
        (profile as? AgencyProfile)?.getField(fieldId)?.value = formData.getText()?.trim()
        return profile
    }

    override fun refreshProfile() {
        val field = (currentProfile as? AgencyProfile)?.getField(fieldId)
        formData.setTitle(field?.name)
        formData.setText(field?.value)
        // setTitle always notifies, so the callback has just set loading2; resetting it last
        // undoes that for a fresh load.
        getLoading2().set(false)
    }
}
