/*
 * Callback for row changes. Implementers must supply removeShift, while onItemChanged does nothing
 * by default.
 */
package app.shifts

/** Hears about a matching-shifts row: a change of its state, or its removal from the map. */
interface ItemListener {
    fun onItemChanged(item: ShiftListItem) {}

    fun removeShift(shift: ShiftListItem)
}
