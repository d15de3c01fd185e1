/*
 * Pairs portalId with pushToken; equality and copy come from the data class.
 */
package com.hubspot.mobilesdk.model

data class DeviceTokenParams(
    val portalId: String,
    val pushToken: String
)
