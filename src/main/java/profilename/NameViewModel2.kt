/*
 * Holds an editable copy of a profile's three name parts for data binding; the setters change only
 * these copies and never the profile passed in. Every setter calls notifyChange, which marks all
 * properties as changed, so a bound isValid result is recomputed too.
 */
package profilename

import androidx.databinding.BaseObservable
import com.dorderio.android.data.model.Profile

/**
 * The name being edited: first, middle and last name, seeded from the profile. Valid while the
 * first and the last name are not blank; each edit notifies observers.
 */
class NameViewModel2(profile: Profile) : BaseObservable() {
    private var firstName: String? = profile.firstName
    private var middleName: String? = profile.middleName
    private var lastName: String? = profile.lastName

    fun getFirstName() = firstName
    fun getMiddleName() = middleName
    fun getLastName() = lastName

    fun setFirstName(value: String?) { firstName = value; notifyChange() }
    fun setMiddleName(value: String?) { middleName = value; notifyChange() }
    fun setLastName(value: String?) { lastName = value; notifyChange() }

    /**
     * Blank means empty or whitespace only, so a first name of spaces makes it invalid; the middle
     * name is never checked.
     */
    fun isValid() = !firstName.isNullOrBlank() && !lastName.isNullOrBlank()
}
