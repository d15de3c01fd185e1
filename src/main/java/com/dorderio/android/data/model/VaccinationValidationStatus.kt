/*
 * Validation states shared by a vaccination and its compliance blocks; Gson reads and writes each
 * one as the lowercase string given in its SerializedName.
 */
package com.dorderio.android.data.model

import com.google.gson.annotations.SerializedName

enum class VaccinationValidationStatus {
    @SerializedName("pending")
    PENDING,

    @SerializedName("validating")
    VALIDATING,

    @SerializedName("rejected")
    REJECTED,

    @SerializedName("completed")
    COMPLETED,

    @SerializedName("declined")
    DECLINED
}
