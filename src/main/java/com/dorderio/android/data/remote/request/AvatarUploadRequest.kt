package com.dorderio.android.data.remote.request

/**
 * Asks for a pre-signed URL to upload a new avatar image to.
 */
data class AvatarUploadRequest(val fileName: String, val contentType: String)
