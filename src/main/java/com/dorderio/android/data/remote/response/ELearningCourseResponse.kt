/*
 * Bundles one course with its list of modules and a support phone string.
 */
package com.dorderio.android.data.remote.response

import com.dorderio.android.data.model.ELearningCourse
import com.dorderio.android.data.model.ELearningModule

data class ELearningCourseResponse(
    val userCourse: ELearningCourse,
    val modules: List<ELearningModule> = arrayListOf(),
    val supportPhone: String
)
