/*
 * Mutable contact record whose phone and language lists start empty rather than null.
 */
package com.dorderio.android.data.model

/**
 * A client or contact person of a shift.
 */
class Contact {
    var id: Int = 0
    var firstName: String? = null
    var lastName: String? = null
    var gender: String? = null
    var phones: List<Phone> = ArrayList()
    var languages: List<Language> = ArrayList()
}
