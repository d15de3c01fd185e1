/*
 * Mutable address model whose text forms skip blank parts.
 */
package com.dorderio.android.data.model

/**
 * A postal address with its map position; toString gives the one-line form.
 */
class Address {
    var street: String? = null
    var city: String? = null
    var state: String? = null
    var zip: String? = null
    var lat: Double = 0.0
    var lon: Double = 0.0
    var directions: String? = null

    override fun toString() = toString(", ", false)

    /** This model keeps no apartment line, so [includeAptDespiteMobility] adds nothing to the text. */
    fun toString(separator: String, includeAptDespiteMobility: Boolean, includeDirections: Boolean) =
        toString(separator, includeDirections)

    /**
     * Builds street, city and "state zip" (the non-null ones of state and zip joined by a space),
     * then directions if asked, and drops blank entries. Example: street S, no city, state ST, no
     * zip and separator ", " give "S, ST".
     */
    fun toString(separator: String, withDirections: Boolean) =
        (listOf(street, city, listOfNotNull(state, zip).joinToString(" ")) + if (withDirections) listOf(directions) else emptyList())
            .filter { !it.isNullOrBlank() }.joinToString(separator)
}
