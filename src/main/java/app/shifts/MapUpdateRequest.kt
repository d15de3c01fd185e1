/*
 * shouldUpdate reads only requested; animate plays no part in that answer.
 */
package app.shifts

/** Asks the map to move to the shifts (requested), with or without animation. */
data class MapUpdateRequest(val requested: Boolean, val animate: Boolean) {
    fun shouldUpdate(): Boolean = requested
}
