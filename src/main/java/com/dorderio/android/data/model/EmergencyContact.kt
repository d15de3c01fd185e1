package com.dorderio.android.data.model

/**
 * Every parameter defaults to null, so the JVM also gets a no-argument constructor.
 */
data class EmergencyContact(
    var name: String? = null,
    var relation: String? = null,
    var primaryContactNumber: String? = null,
    var secondaryContactNumber: String? = null
) {
    // Shallow copy with all current values, for callers from Java
    fun javaCopy(): EmergencyContact = copy()
}
