package com.seldevel.data.remote.seldevel.response

import com.squareup.moshi.JsonClass

/*
 * MARK - ActivityResponse
 */

@JsonClass(generateAdapter = true)
internal data class ActivityResponse(
    val ok: Boolean,
)
