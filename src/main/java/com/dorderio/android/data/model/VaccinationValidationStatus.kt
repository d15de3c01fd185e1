package com.dorderio.android.data.model

import e9.c_2

enum class VaccinationValidationStatus {
    /**
     * The lowercase strings given to c_2 differ from the constant names, so renaming a constant
     * leaves them unchanged.
     */
    @c_2("pending")
    PENDING,

    @c_2("validating")
    VALIDATING,

    @c_2("rejected")
    REJECTED,

    @c_2("completed")
    COMPLETED,

    @c_2("declined")
    DECLINED
}
