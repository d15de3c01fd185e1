/*
 * A client's first name, last name and gender, each nullable.
 */
package com.dorderio.android.data.model

data class Client(
    val firstName: String?,
    val lastName: String?,
    val gender: String?
)
