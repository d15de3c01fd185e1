/*
 * Response part that holds a minimum build number as an integer.
 */
package com.dorderio.android.data.remote.response

data class Android(
    val minimumBuildNumber: Int,
)
