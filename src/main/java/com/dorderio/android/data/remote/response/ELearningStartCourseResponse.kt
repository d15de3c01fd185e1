/*
 * Holds an integer status code together with a message string.
 */
package com.dorderio.android.data.remote.response

data class ELearningStartCourseResponse(
    val status: Int,
    val message: String
)
