package app.shifts

/** The kind of a matching-shifts row. */
enum class ItemType { SHIFT, GROUP, CLIENT }
