/*
 * Carries an integer rating, a block flag, a list of integer reasons and comments that may be
 * null.
 */
package com.dorderio.android.data.remote.request

data class UpdateAlroRaRequest(val rating: Int,
                                      val blockFromMatching: Boolean,
                                      val reasons: List<Int>,
                                      val comments: String?)
