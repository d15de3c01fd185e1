/*
 * Response holder with a mutable feed that stays null until something assigns it.
 */
package com.dorderio.android.data.remote.response

import com.dorderio.android.data.model.Feed

class ActivityFeedResponse {
    var feed: Feed? = null
}
