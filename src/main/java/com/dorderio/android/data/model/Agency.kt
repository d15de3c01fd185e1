/*
 * Agency holds an agency's profile, with empty strings, false flags and a null hire date as
 * defaults. Feature checks look for fixed keys in supportedFeatures, and string conversion gives
 * the name. The copy constructor takes each field from another Agency.
 */
package com.dorderio.android.data.model

import org.joda.time.LocalDate

class Agency() {
    var isAlert: Boolean = false // Boolean, not nullable
    var uuid: String = ""
    var name: String = ""
    var logoUrl: String = ""
    var discipline: String = ""
    var primaryContact: String = ""
    var phone: String = ""
    var status: String = "" // active, pending, etc
    var policyText: String? = ""
    /**
     * The is...Supported methods look for exact, case-sensitive keys in this list.
     */
    var supportedFeatures: MutableList<String> = mutableListOf()
    var id: Int = 0
    var hireDate: LocalDate? = null
    var isCaregiverDrivenShiftBookingVisible: Boolean = false // Boolean, not nullable
    var isCompliant: Boolean = false // Boolean, not nullable
    var isSdpVisible: Boolean = false


    fun isComplianceSupported(): Boolean {
        return supportedFeatures.contains("compliance")
    }

    fun isELearningResetCompletedCourseSupported(): Boolean {
        return supportedFeatures.contains("eLearningResetCompletedCourse")
    }

    fun isSmcSupported(): Boolean {
        return supportedFeatures.contains("smcLink")
    }

    override fun toString(): String {
        return name
    }

    companion object {
        /**
         * The status field defaults to empty, so it matches neither constant until it is set.
         */
        const val STATUS_ACTIVE = "active"
        const val STATUS_PENDING = "pending"
    }

    constructor(agency: Agency) : this() {
        id = agency.id
        uuid = agency.uuid
        name = agency.name
        logoUrl = agency.logoUrl
        hireDate = agency.hireDate

        discipline = agency.discipline
        primaryContact = agency.primaryContact
        phone = agency.phone
        status = agency.status
        policyText = agency.policyText
        isCaregiverDrivenShiftBookingVisible = agency.isCaregiverDrivenShiftBookingVisible
        isCompliant = agency.isCompliant
        isSdpVisible = agency.isSdpVisible
        isAlert = agency.isAlert
        // This copies the list reference, so both agencies then change through the same list.
        supportedFeatures = agency.supportedFeatures
    }
}
