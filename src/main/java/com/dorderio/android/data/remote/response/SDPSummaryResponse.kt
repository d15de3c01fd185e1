/*
 * Wraps one SDPSummary under the summary property.
 */
package com.dorderio.android.data.remote.response

import com.dorderio.android.data.model.SDPSummary

data class SDPSummaryResponse(
    val summary: SDPSummary
)
