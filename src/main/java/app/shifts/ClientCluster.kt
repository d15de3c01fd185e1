/*
 * Bundles a LatLng centroid with its shift list items and marker values.
 */
package app.shifts

import com.google.android.gms.maps.model.LatLng

data class ClientCluster(val centroid: LatLng, val items: List<ShiftListItem>, val markers: MutableList<Q6.e_2>, var background: Q6.e_2?)
