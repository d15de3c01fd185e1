/*
 * Lists the vaccination kinds a record can carry; Vaccination.type may also be null.
 */
package com.dorderio.android.data.model

enum class VaccinationType {
    COVID
}
