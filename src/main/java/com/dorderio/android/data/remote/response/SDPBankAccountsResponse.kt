/*
 * Wraps a read-only list of SDPBankAccount entries.
 */
package com.dorderio.android.data.remote.response

import com.dorderio.android.data.model.SDPBankAccount

data class SDPBankAccountsResponse(
    val bankAccounts: List<SDPBankAccount>
)
