/*
 * Holds a failed experience's id, its optional name, type, publishedAt and context, and a mutable
 * error text that defaults to null.
 */
package com.seldevel.data.remote.seldevel.response.experience

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
internal data class FailedExperienceResponse(
    val id: UUID,
    val name: String?,
    val type: String?,
    val publishedAt: Long?,
    val context: ContextResponse?,
    var error: String? = null
) : LossyExperienceResponse()
