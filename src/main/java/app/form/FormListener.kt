/*
 * Each formData change sets saving to whether the text is a valid email and sets loading2;
 * buildProfile stores the trimmed text.
 */
package app.form

import android.util.Patterns
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import app.profile.BaseProfileViewModel
import com.dorderio.android.data.model.Profile

/**
 * The email form of the common or an agency profile. The typed email is saved only when it is a
 * well-formed address; submitting is possible once it was edited.
 */
class FormListener : BaseProfileViewModel() {
    private val formData = EditableValue()

    init {
        // The first fill runs before the callback is attached, so it doesn't mark the form edited.
        refreshProfile()
        formData.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                getSaving().set(isValidEmail(formData.getValue()))
                getLoading2().set(true)
            }
        })
    }

    fun getFormData() = formData

    /** Whether the typed email is well formed. */
    fun getInputValid(): ObservableBoolean = getSaving()


    fun getSubmitEnabled(): ObservableBoolean = getLoading2()

    override fun buildProfile(profile: Profile): Profile {
        profile.email = formData.getValue()?.trim()
        return profile
    }

    override fun refreshProfile() {
        formData.setValue(currentProfile?.email)
        // Reset after setValue, whose change event would otherwise leave the form marked edited.
        getLoading2().set(false)
    }

    /**
     * Surrounding spaces are trimmed before matching, as buildProfile also trims; null is never
     * valid.
     */
    private fun isValidEmail(email: String?) = email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
}
