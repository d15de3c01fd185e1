/*
 * Pairs a filter value with a selection flag; toggling selected changes equals and hashCode.
 */
package com.dorderio.android.data.model

data class MatchingShiftFilter(val value: String, var selected: Boolean)
