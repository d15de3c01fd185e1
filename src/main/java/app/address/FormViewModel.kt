/*
 * Holds the edited strings behind getters and setters for two-way binding. Every setter and
 * setError calls notifyChange, which reports all properties as changed, so an observer cannot tell
 * which field moved. isValid checks the raw text, while toAddress trims it and turns blank
 * optional fields into null.
 */
package app.address

import androidx.databinding.BaseObservable
import com.dorderio.android.data.model.Address

/**
 * The address being edited. The form's fields are, in order: street (first), city (second), state
 * (name), zip (email) and directions (notes); phone is kept as typed but is no part of an address.
 * error names the first problem, or is null.
 */
class FormViewModel(address: Address?) : BaseObservable() {
    private var first: String? = address?.street
    private var second: String? = address?.city
    private var name: String? = address?.state
    private var email: String? = address?.zip
    /**
     * Always starts null whatever address is given, and toAddress never reads it.
     */
    private var phone: String? = null
    private var notes: String? = address?.directions
    private var error: String? = null

    fun getFirst() = first
    fun getSecond() = second
    fun getName() = name
    fun getEmail() = email
    fun getPhone() = phone
    fun getNotes() = notes
    fun getError() = error

    fun setFirst(value: String?) = update { first = value }
    fun setSecond(value: String?) = update { second = value }
    fun setName(value: String?) = update { name = value }
    fun setEmail(value: String?) = update { email = value }
    fun setPhone(value: String?) = update { phone = value }
    fun setNotes(value: String?) = update { notes = value }

    fun setError(value: String?) {
        error = value
        notifyChange()
    }

    /**
     * Inline: assigns first, then notifies, so observers read the new value.
     */
    private inline fun update(change: () -> Unit) {
        change()
        notifyChange()
    }

    /** A street and a city are needed, and the zip, when given, must be five digits. */
    fun isValid() = !first.isNullOrBlank() && !second.isNullOrBlank() && (email.isNullOrBlank() || email!!.trim().matches(Regex("\\d{5}")))

    /**
     * Example: zip " 12345 " passes isValid because it is trimmed before matching, and is stored
     * as "12345"; a state of "  " becomes null.
     */
    fun toAddress(previous: Address?) = Address().apply {
        street = first?.trim()
        city = second?.trim()
        state = name?.trim()?.ifEmpty { null }
        zip = email?.trim()?.ifEmpty { null }
        directions = notes?.trim()?.ifEmpty { null }
        // This form never edits coordinates: it keeps the previous address's values, or 0.0 when
        // there is none.
        lat = previous?.lat ?: 0.0
        lon = previous?.lon ?: 0.0
    }
}
