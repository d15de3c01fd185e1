/*
 * Wraps a single integer courseLanguageId; no range is enforced here.
 */
package com.dorderio.android.data.remote.request

import androidx.annotation.Keep

@Keep
data class ELearningStartCourseRequest(
    val courseLanguageId: Int
)
