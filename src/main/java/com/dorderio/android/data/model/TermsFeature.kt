/*
 * Lists terms features; Gson maps the JSON values "sms" and "sdp" onto these constants.
 */
package com.dorderio.android.data.model

import com.google.gson.annotations.SerializedName

enum class TermsFeature {

    @SerializedName(value = "sms")
    SMS,

    @SerializedName(value = "sdp")
    SDP
}
