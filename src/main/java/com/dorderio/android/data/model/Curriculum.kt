package com.dorderio.android.data.model

import org.joda.time.DateTime

/**
 * Only exemption and signatureDate can change after construction; other fields are fixed.
 */
data class Curriculum(
    val curriculumId: Int,
    var exemption: Boolean,
    val agencyUuid: String,
    val dueDate: DateTime,
    val signatureTemplateId: Int?,
    /**
     * [signatureDate] will not be null if the course requires a signature and
     * it has been signed.
     */
    var signatureDate: DateTime?
)
