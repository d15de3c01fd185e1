/*
 * Holds a signup result: token, user, settings, a mergedAgencies flag and an agencyId that may be
 * null.
 */
package com.dorderio.android.data.remote.response

import com.dorderio.android.data.model.Settings
import com.dorderio.android.data.model.User

data class SignupResponse(val token: String, val user: User, val mergedAgencies: Boolean, val settings: Settings, val agencyId: Int?)
