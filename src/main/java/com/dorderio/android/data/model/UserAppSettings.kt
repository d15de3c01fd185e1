/*
 * Holds a user's app settings, which here is only the preferred language as a string.
 */
package com.dorderio.android.data.model

data class UserAppSettings(
    val preferredLanguage: String
)
