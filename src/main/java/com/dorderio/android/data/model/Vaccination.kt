/*
 * Describes one vaccination record and its validation state, optionally split into per-block
 * compliance details; the record and its details both implement Serializable.
 */
package com.dorderio.android.data.model

import java.io.Serializable
import org.joda.time.DateTime

data class Vaccination(
    val type: VaccinationType?,
    val validationStatus: VaccinationValidationStatus,
    val validationRound: Int,
    val isAlert: Boolean,
    val submissionDate: DateTime?,
    val documentDownloadUrl: String?,
    val complianceBlockDetails: List<ComplianceBlockDetails>?
) : Serializable {

    /**
     * As an inner class, each instance holds a reference to its enclosing Vaccination, so
     * serializing a detail also serializes that record.
     */
    inner class ComplianceBlockDetails(
        val blockId: Int,
        val documentFieldId: Int,
        val agencyId: Int,
        val agencyName: String,
        val agencyLogoUrl: String,
        val validationStatus: VaccinationValidationStatus,
        val validationRound: Int,
        val isAlert: Boolean
    ) : Serializable

}
