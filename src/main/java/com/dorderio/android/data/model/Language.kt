/*
 * Mutable language entry whose text form falls back through its names.
 */
package com.dorderio.android.data.model

/**
 * A language, with value "Y" when the person speaks it (profile) or as offered by a course.
 */
class Language(
    var id: Int = 0,
    var code: String? = null,
    var name: String? = null,
    var displayName: String? = null,
    var value: String? = null,
) {
    /**
     * Uses the first non-null of displayName, name and code, and gives an empty string when all
     * three are null.
     */
    override fun toString() = displayName ?: name ?: code ?: ""
}
