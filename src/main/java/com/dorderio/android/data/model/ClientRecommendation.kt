/*
 * Immutable record of a recommended client, with phones, languages, gender and shift preferences.
 */
package com.dorderio.android.data.model

data class ClientRecommendation(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val phones: List<Phone>,
    val languages: List<Language>,
    val gender: String,
    val preferences: List<ShiftClientPreference>
)
