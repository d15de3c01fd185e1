/*
 * Gson maps the JSON key JoinInfo onto the join info.
 */
package com.dorderio.android.data.model

import com.google.gson.annotations.SerializedName

data class ChimeMeetingDetails(
    @SerializedName("JoinInfo") val joinInfo: ChimeMeetingJoinInfo,
)
