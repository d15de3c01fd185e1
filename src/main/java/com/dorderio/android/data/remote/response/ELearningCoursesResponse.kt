/*
 * Wraps a list of courses whose constructor default is an empty list.
 */
package com.dorderio.android.data.remote.response

import com.dorderio.android.data.model.ELearningCourse

data class ELearningCoursesResponse(
    val courses: List<ELearningCourse> = arrayListOf()
)
