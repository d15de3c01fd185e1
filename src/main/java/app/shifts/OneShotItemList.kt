package app.shifts

/** Returns the wrapped list of items only once
 * Subsequent calls always return null.
 */
class OneShotItemList(private val items: MutableList<ShiftListItem>) {
    /**
     * Once set, this is never cleared: later addItems calls are dropped.
     */
    private var consumed = false

    fun addItems(items: List<ShiftListItem>) {
        if(!consumed) {
            this.items.addAll(items)
        }
    }

    fun takeItems(): MutableList<ShiftListItem>? {
        return if(consumed) { null }
        else {
            consumed = true
            // This returns the constructor's list itself, not a copy.
            items
        }
    }
}
