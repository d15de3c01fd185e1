/*
 * Adds a start time and an item type to a row and supplies defaults. The applied state stands for
 * all-applied, the shift count is one, and the start time is the sort key.
 */
package app.shifts

import org.joda.time.DateTime
import shifts.SortableItem

/** A shift or shift-group row of the matching shifts, sorted by its start. */
interface SelectableItem : ShiftListItem, SortableItem {
    val isApplied: Boolean

    fun getItemType(): Int

    fun getStartTime(): DateTime

    override fun isAllApplied(): Boolean = isApplied

    override fun getShiftCount(): Int = 1

    override fun sortKey(): Comparable<*> = getStartTime()
}
