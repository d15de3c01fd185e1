/*
 * Immutable user record in which lastName is required, while firstName and username default to
 * null.
 */
package com.dorderio.android.data.model

import java.util.Date

data class User(
    val id: Int,
    val uuid: String,
    val version: Int,
    val lastModified: Date,
    val firstName: String? = null,
    val lastName: String,
    val username: String? = null
)
