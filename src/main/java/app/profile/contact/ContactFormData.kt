/*
 * Starts from the given contact's fields, or all null without a contact. Every setter ends in
 * notifyChange so bound views refresh, and the alias accessors read and write the same fields.
 */
package app.profile.contact

import androidx.databinding.BaseObservable
import com.dorderio.android.data.model.EmergencyContact

/**
 * The emergency contact being edited: name, relation and two phone numbers. The form layout reads
 * the relation as "address" and the second number as "email".
 */
class ContactFormData(contact: EmergencyContact?) : BaseObservable() {
    private var name: String? = contact?.name
    private var relation: String? = contact?.relation
    private var phone: String? = contact?.primaryContactNumber
    private var secondPhone: String? = contact?.secondaryContactNumber

    fun getName() = name
    fun getPhone() = phone
    fun getEmail() = secondPhone
    fun getAddress() = relation
    fun getRelation() = relation

    fun setName(value: String?) { name = value; notifyChange() }
    fun setPhone(value: String?) { phone = value; notifyChange() }
    fun setEmail(value: String?) { secondPhone = value; notifyChange() }
    fun setAddress(value: String?) = setRelation(value)
    fun setRelation(value: String?) { relation = value; notifyChange() }

    /**
     * Trims the name and both numbers but not the relation. A second number of only spaces trims
     * to empty and becomes null, while such a first number stays an empty string.
     */
    fun toEmergencyContact() = EmergencyContact(name?.trim(), relation, phone?.trim(), secondPhone?.trim()?.ifEmpty { null })
}
