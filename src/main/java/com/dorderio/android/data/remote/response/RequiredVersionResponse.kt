/*
 * Wraps one non-null value of type Android under the android property.
 */
package com.dorderio.android.data.remote.response

data class RequiredVersionResponse(
    val android: Android
)
