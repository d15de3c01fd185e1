/*
 * Pairs a travel mode string with a Duration; either may be null.
 */
package com.dorderio.android.data.model

data class TravelTimeResults(val travelMode:String?,
                             val duration: Duration?)
