package com.dorderio.android.data.model

import org.joda.time.DateTime

/**
 * Derived properties are recomputed on each read and stay out of equals, copy and toString.
 * dueDate is null when curriculums is empty; agencyUuidNeedingSignature takes the first curriculum
 * with a template but no signatureDate, and agencyNameNeedingSignature is null when no agency has
 * that uuid. isSignatureRequired also needs isRegistered, so an unregistered course with status
 * SIGNATURE_REQUIRED reports false.
 */
data class ELearningCourse(
    val id: Int,
    val courseLanguageId: Int?,
    val courseName: String,
    val courseDescription: String,
    val startDate: DateTime,
    val courseLength: Int,
    val objective: String,
    val isRegistered: Boolean,
    val completionDate: DateTime?,
    /**
     * Display names of the curriculums that the course belongs to
     */
    val curriculumDisplayNames: List<@JvmSuppressWildcards String> = arrayListOf(),
    /**
     * String field which represents the status of the course, e.g.
     * SIGNATURE_REQUIRED
     */
    val courseStatus: String,
    /** The language IDs and language names for the languages the course is available in */
    val availableLanguages: List<Language> = arrayListOf(),
    /** The agency's for which the course is available */
    val agencies: List<@JvmSuppressWildcards Agency> = arrayListOf(),
    /** The course's curricula */
    val curriculums: List<@JvmSuppressWildcards Curriculum> = arrayListOf()
) {
    /**
     * Determines if the course is completed based on whether [completionDate]
     * is non-null
     */
    val isCompleted: Boolean
        get() = completionDate != null

    /**
     * Returns the earliest due date from the curriculums the course
     * belongs to
     */
    val dueDate: DateTime?
        get() = curriculums
            .minByOrNull { it.dueDate }
            ?.dueDate

    /**
     * True if the course has been started
     */
    val isStarted: Boolean
        get() = isRegistered

    /**
     * True if a signature is required and the user has not yet signed
     */
    val isSignatureRequired: Boolean
        get() = isStarted && courseStatus == "SIGNATURE_REQUIRED"


    /**
     * Returns the UUID of the agency that requires a signature, if any
     */
    val agencyUuidNeedingSignature: String?
        get() = curriculums
            .find { it.signatureDate == null && it.signatureTemplateId != null }
            ?.agencyUuid

    /**
     * Returns the name of the agency that requires a signature, if any
     */
    val agencyNameNeedingSignature: String?
        get() = agencyUuidNeedingSignature
            ?.let { uuid -> agencies.find { it.uuid == uuid }?.name }
}
