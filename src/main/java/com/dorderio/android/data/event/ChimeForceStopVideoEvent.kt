/*
 * Carries a user id and a nullable singleUser flag, both mutable after construction.
 */
package com.dorderio.android.data.event

class ChimeForceStopVideoEvent(userId: String, singleUser: Boolean) {
    var userId: String = userId
    var singleUser: Boolean? = singleUser
}
