/*
 * Wraps the list of Vaccination entries carried by one response.
 */
package com.dorderio.android.data.remote.response

import com.dorderio.android.data.model.Vaccination

data class VaccinationsResponse(val vaccinations: List<Vaccination>)
