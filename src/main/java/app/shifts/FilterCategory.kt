package app.shifts

/**
 * Equality compares preferences element-wise, including each Filter's current selected state.
 */
data class FilterCategory(val category: String, val preferences: List<Filter>)
