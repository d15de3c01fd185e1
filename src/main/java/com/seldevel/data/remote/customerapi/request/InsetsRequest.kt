package com.seldevel.data.remote.customerapi.request

import com.squareup.moshi.JsonClass

/**
 * The four insets, in pixels, that InsetsRequestJsonAdapter reads and writes; all four are
 * required.
 */
@JsonClass(generateAdapter = true)
public data class InsetsRequest(
    public val left: Int,
    public val right: Int,
    public val top: Int,
    public val bottom: Int,
)
