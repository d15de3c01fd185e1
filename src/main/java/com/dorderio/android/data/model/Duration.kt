package com.dorderio.android.data.model

/**
 * A duration with its display text and numeric value.
 *
 * @property text Human readable duration
 * @property value Numeric duration value
 */
data class Duration(val text: String, val value: Int)
