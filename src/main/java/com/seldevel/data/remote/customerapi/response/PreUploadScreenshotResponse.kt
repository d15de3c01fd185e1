/*
 * Response model with a nested Upload holding a presigned URL plus a separate url string.
 */
package com.seldevel.data.remote.customerapi.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PreUploadScreenshotResponse(
    public val upload: Upload,
    public val url: String,
) {

    @JsonClass(generateAdapter = true)
    public data class Upload(
        val presignedUrl: String
    )
}
