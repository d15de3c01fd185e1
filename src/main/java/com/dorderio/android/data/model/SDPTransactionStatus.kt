/*
 * Gson maps each JSON status string to its constant via SerializedName.
 */
package com.dorderio.android.data.model

import com.google.gson.annotations.SerializedName

enum class SDPTransactionStatus {

    /**
     * Renaming a constant keeps JSON parsing intact; changing the quoted string does not.
     */
    @SerializedName("completedAccess")
    COMPLETED_ACCESS,

    @SerializedName("pendingRefund")
    PENDING_REFUND,

    @SerializedName("overdueRefund")
    OVERDUE_REFUND,

    @SerializedName("completedRefund")
    COMPLETED_REFUND
}
