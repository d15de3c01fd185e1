/*
 * Wraps one non-null UserAppSettings value as the settings of a response.
 */
package com.dorderio.android.data.remote.response

import com.dorderio.android.data.model.UserAppSettings

data class UserAppSettingsResponse(
    val settings: UserAppSettings
)
