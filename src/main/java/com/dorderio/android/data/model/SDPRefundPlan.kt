/*
 * Refund amount with its due date, marked Serializable for object serialization.
 */
package com.dorderio.android.data.model

import java.io.Serializable

import org.joda.time.DateTime

data class SDPRefundPlan(
    val amount: Amount,
    val dueDate: DateTime
) : Serializable
