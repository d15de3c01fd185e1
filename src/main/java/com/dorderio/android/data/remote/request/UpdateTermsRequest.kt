/*
 * Request body carrying a single approval flag for the terms.
 */
package com.dorderio.android.data.remote.request

data class UpdateTermsRequest(val approved: Boolean)
