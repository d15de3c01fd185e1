/*
 * Holds one mutable, nullable Boolean flag.
 */
package com.dorderio.android.data.remote.response

class ElearningConflictsResponse {
    /**
     * Starts as false, and because it is nullable it may also be set to null.
     */
    var blockELearning : Boolean? = false
}
