/*
 * Holds string constants for module kinds; comparing against them with == is case-sensitive.
 */
package com.dorderio.android.data.model

object ELearningModuleType {
    const val SCORM = "Scorm"
    const val QUIZ = "Quiz"
}
