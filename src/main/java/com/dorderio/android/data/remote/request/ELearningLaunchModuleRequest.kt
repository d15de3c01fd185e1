/*
 * Holds one returnUrl string; the data class supplies equals, hashCode and copy.
 */
package com.dorderio.android.data.remote.request

import androidx.annotation.Keep

@Keep
data class ELearningLaunchModuleRequest(
    val returnUrl: String,
)
