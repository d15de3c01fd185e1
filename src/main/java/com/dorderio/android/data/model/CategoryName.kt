/*
 * Fixed lowercase string keys for four category names, shared as constants.
 */
package com.dorderio.android.data.model

object CategoryName {

    const val CATEGORY_EXPERIENCE = "experience"
    const val CATEGORY_ENVIRONMENT = "environment"
    const val CATEGORY_SKILLS = "skills"
    const val CATEGORY_OTHER = "other"
}
