/*
 * Pairs an AlroRa feedback object with its list of pregiven AlroRaReason values.
 */
package com.dorderio.android.data.remote.response

import com.dorderio.android.data.model.AlroRa
import com.dorderio.android.data.model.AlroRaReason

data class AlroRaResponse(val feedback: AlroRa, val pregivenReasons: List<AlroRaReason>)
