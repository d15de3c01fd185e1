/*
 * Wraps a single non-null string value and holds nothing else.
 */
package com.dorderio.android.data.remote.response

data class ELearningLaunchModuleResponse(
    val value: String
)
