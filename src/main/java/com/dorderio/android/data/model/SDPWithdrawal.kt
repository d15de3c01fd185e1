/*
 * Immutable withdrawal record holding a string id, an Amount and a Joda creation DateTime.
 */
package com.dorderio.android.data.model

import org.joda.time.DateTime

data class SDPWithdrawal(
        val withdrawalId: String,
        val amount: Amount,
        val createdAt: DateTime)
