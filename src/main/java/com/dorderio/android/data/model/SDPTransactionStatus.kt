package com.dorderio.android.data.model

import e9.c_2

/**
 * Statuses of an SDPTransaction, each annotated with a camelCase string.
 */
enum class SDPTransactionStatus {

    @c_2("completedAccess")
    COMPLETED_ACCESS,

    @c_2("pendingRefund")
    PENDING_REFUND,

    @c_2("overdueRefund")
    OVERDUE_REFUND,

    @c_2("completedRefund")
    COMPLETED_REFUND
}
