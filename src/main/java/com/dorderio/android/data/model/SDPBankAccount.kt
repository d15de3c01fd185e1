/*
 * Holds one bank account's identifiers, display names, type and login-required flag.
 */
package com.dorderio.android.data.model

data class SDPBankAccount(
    val id: String,
    val name: String,
    val officialName: String,
    val mask: String,
    val type: String,
    val subtype: String,
    val loginRequired: Boolean
)
