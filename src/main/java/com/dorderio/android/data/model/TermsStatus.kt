/*
 * Lists the terms states; through @SerializedName, Gson reads and writes each state as the
 * lowercase string shown.
 */
package com.dorderio.android.data.model

import com.google.gson.annotations.SerializedName

enum class TermsStatus {
    @SerializedName(value = "pending")
    PENDING,

    @SerializedName(value = "approved")
    APPROVED,

    @SerializedName(value = "declined")
    DECLINED
}
