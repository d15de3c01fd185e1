/*
 * Holds a duration in minutes, an optional scheduled flag and optional start and end strings, all
 * reassignable.
 */
package com.dorderio.android.data.remote.response

data class MaintenanceResponse(
    var durationInMinutes: Int,
    var isScheduled: Boolean?,
    var start: String?,
    var end: String?)
