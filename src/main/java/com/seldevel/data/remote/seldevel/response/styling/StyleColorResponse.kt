package com.seldevel.data.remote.seldevel.response.styling

/**
 * A color as hex strings; without dark, light serves both modes.
 */
data class StyleColorResponse(
    val light: String,
    val dark: String? = null,
)
