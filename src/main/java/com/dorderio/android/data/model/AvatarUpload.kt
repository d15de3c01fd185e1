package com.dorderio.android.data.model

/**
 URL used for uploading avatars.
 - uploadLink: The URL to use for the upload
 */
data class AvatarUpload(
    var uploadLink: String
)
