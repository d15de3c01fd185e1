/*
 * Request body that wraps a UserAppSettings object under the settings field.
 */
package com.dorderio.android.data.remote.request

import com.dorderio.android.data.model.UserAppSettings

data class UserAppSettingsRequest(
    val settings: UserAppSettings
)
