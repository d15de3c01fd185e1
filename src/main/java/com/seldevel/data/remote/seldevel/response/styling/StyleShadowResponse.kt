/*
 * Holds a shadow's required color plus a radius and x and y offsets that each default to 0.0.
 */
package com.seldevel.data.remote.seldevel.response.styling

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class StyleShadowResponse(
    val color: StyleColorResponse,
    val radius: Double = 0.0,
    val x: Double = 0.0,
    val y: Double = 0.0,
)
