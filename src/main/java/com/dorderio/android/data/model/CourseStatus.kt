/*
 * Status strings for courses, kept as compile-time constants for comparisons.
 */
package com.dorderio.android.data.model

object CourseStatus {
    const val EXPIRED = "EXPIRED"
    const val SIGNATURE_REQUIRED = "SIGNATURE_REQUIRED"
}
