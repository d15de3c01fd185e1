/*
 * Holds a nullable completion date and a nullable next module id, alongside a completion flag and
 * a course status.
 */
package com.dorderio.android.data.remote.response

import org.joda.time.DateTime

data class ELearningExitModuleResponse(
    val dateCompleted: DateTime?,
    val nextModuleId: Int?,
    val courseIsComplete: Boolean,
    val courseStatus: String
)
