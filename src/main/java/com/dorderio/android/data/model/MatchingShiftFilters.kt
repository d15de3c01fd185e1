/*
 * Holds the shift-matching filter options as one list per category, each option pairing a value
 * with a selected flag. getQueryParamForCategory turns one category's selected options into a
 * comma-separated query value. The companion supplies a starting set where every gender, schedule
 * and home environment option is selected and agencies start empty.
 */
package com.dorderio.android.data.model

data class MatchingShiftFilters(
    val agencies: List<MatchingShiftFilter>,
    val genders: List<MatchingShiftFilter>,
    val schedule: List<MatchingShiftFilter>,
    val homeEnvironment: List<MatchingShiftFilter>,
) {
    enum class FilterCategory {
        AGENCIES, GENDERS, SCHEDULE, HOME_ENVIRONMENT
    }

    // Comma-joined values of the selected filters in a category, or null if none is selected
    fun getQueryParamForCategory(category: FilterCategory): String? {
        val selectedValues = when (category) {
            FilterCategory.AGENCIES -> agencies.filter { it.selected }
            FilterCategory.GENDERS -> genders.filter { it.selected }
            FilterCategory.SCHEDULE -> schedule.filter { it.selected }
            FilterCategory.HOME_ENVIRONMENT -> homeEnvironment.filter { it.selected }
        }
        // An empty selection gives null rather than an empty string; with genders m and u selected
        // and f unselected, the result is "m,u".
        return if (selectedValues.isEmpty()) null else selectedValues.joinToString(",") { it.value }
    }

    /**
     * The default agencies list is empty, so AGENCIES yields null for these defaults.
     */
    companion object {
        // Default filters, built anew on each access
        val defaultMatchingShiftFilters
            get() = MatchingShiftFilters(
                agencies = listOf(),
                genders = listOf(
                    MatchingShiftFilter(value = "m", selected = true),
                    MatchingShiftFilter(value = "f", selected = true),
                    MatchingShiftFilter(value = "u", selected = true)
                ),
                schedule = listOf(
                    MatchingShiftFilter(value = "weekdays", selected = true),
                    MatchingShiftFilter(value = "weekends", selected = true),
                    MatchingShiftFilter(value = "liveIns", selected = true)
                ),
                homeEnvironment = listOf(
                    MatchingShiftFilter(value = "Cats", selected = true),
                    MatchingShiftFilter(value = "Dogs", selected = true),
                    MatchingShiftFilter(value = "Pets", selected = true),
                    MatchingShiftFilter(value = "Smokers", selected = true)
                )
            )
    }
}
