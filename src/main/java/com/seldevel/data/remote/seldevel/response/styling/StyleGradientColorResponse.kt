package com.seldevel.data.remote.seldevel.response.styling

import com.squareup.moshi.JsonClass

/**
 * A gradient through colors, from startPoint to endPoint (named edges such as "top").
 */
@JsonClass(generateAdapter = true)
data class StyleGradientColorResponse(
    val colors: List<StyleColorResponse>,
    val startPoint: String,
    val endPoint: String,
)
