/*
 * Serializable money amount: currency, integer value, scale factor and display text.
 */
package com.dorderio.android.data.model

import java.io.Serializable

data class Amount(
    val currency: String,
    val value: Int,
    val scaleFactor: Int,
    val display: String
): Serializable
