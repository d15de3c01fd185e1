/*
 * Holds a mutable list of AlroRaRecent items, which starts as a new empty ArrayList when none is
 * passed.
 */
package com.dorderio.android.data.remote.response

import com.dorderio.android.data.model.AlroRaRecent

data class AlroRaListResponse(
    val feedbacks: MutableList<AlroRaRecent> = arrayListOf()
)
