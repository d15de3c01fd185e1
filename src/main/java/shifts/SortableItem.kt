/*
 * Contract for rows that are ordered by the comparable key each returns.
 */
package shifts

/** A row that lists in the order of its key. */
interface SortableItem {
    fun sortKey(): Comparable<*>
}
