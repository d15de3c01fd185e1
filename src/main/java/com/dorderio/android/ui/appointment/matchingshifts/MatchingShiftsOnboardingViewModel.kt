/*
 * Holds the filter categories shown during matching shifts onboarding and turns the user's
 * selections into a MatchingShiftFilters request. loadFilterCategories fills the list from the
 * profile and the default filters. The UI then toggles the Filter objects it receives through
 * getCategories, and applyFilters reads their current selection back and sends it through
 * apiClient. Page indices used by clearPage follow the order in which categories were added.
 */
package com.dorderio.android.ui.appointment.matchingshifts

import app.shifts.Filter
import app.shifts.FilterCategory
import com.dorderio.android.data.model.Agency
import com.dorderio.android.data.model.MatchingShiftFilter
import com.dorderio.android.data.model.MatchingShiftFilters
import com.dorderio.android.data.model.Profile
import ui.base.BaseViewModel

class MatchingShiftsOnboardingViewModel : BaseViewModel() {

    private val categories = mutableListOf<FilterCategory>()

    fun getCategories(): List<FilterCategory> = categories

    fun hasChangedFilters(): Boolean {
        // True as soon as any option in any category has a current selection that differs from its
        // default.
        return categories.any { category ->
            category.getPreferences().any { it.isSelected() != it.isDefaultSelection() }
        }
    }

    fun applyFilters() {
        val filters = MatchingShiftFilters(
            agencies = getFiltersForCategory("FILTER_CATEGORY_AGENCIES"),
            genders = getFiltersForCategory("FILTER_CATEGORY_GENDER"),
            schedule = getFiltersForCategory("FILTER_CATEGORY_SCHEDULE"),
            homeEnvironment = getFiltersForCategory("FILTER_CATEGORY_HOME_ENVIRONMENT")
        )
        apiClient.setFilters(filters)
    }

    fun clearPage(page: Int) {
        // Indices at or past the end are ignored.
        if (page >= categories.size) {
            return
        }
        val category = categories[page]
        category.getPreferences().forEach { it.reset() }
    }

    fun loadFilterCategories() {
        val profile: Profile? = apiClient.getProfile()
        val mappedAgencies: List<Agency>? = profile?.agencies?.filter { it.isCaregiverDrivenShiftBookingVisible }
        val defaultFilters = MatchingShiftFilters.defaultMatchingShiftFilters

        // The agency page is only offered when more than one agency allows shift booking
        if (mappedAgencies != null && mappedAgencies.size > 1) {
            val agencies = mappedAgencies.map {
                Filter(it.id.toString(), true, it.name, it.logoUrl)
            }
            categories.add(FilterCategory("FILTER_CATEGORY_AGENCIES", agencies))
        }

        val genders = defaultFilters.genders.map { Filter(it.value, it.selected) }
        categories.add(FilterCategory("FILTER_CATEGORY_GENDER", genders))

        val schedules = defaultFilters.schedule.map { Filter(it.value, it.selected) }
        categories.add(FilterCategory("FILTER_CATEGORY_SCHEDULE", schedules))

        val homeEnvironments = defaultFilters.homeEnvironment.map { Filter(it.value, it.selected) }
        categories.add(FilterCategory("FILTER_CATEGORY_HOME_ENVIRONMENT", homeEnvironments))
    }

    private fun getFiltersForCategory(category: String): List<MatchingShiftFilter> {
        // A missing category, such as agencies when that page was not offered, yields an empty
        // list rather than null.
        val filterCategory = categories.firstOrNull { it.getCategory() == category }
        return filterCategory?.getPreferences()?.map {
            MatchingShiftFilter(it.getValue(), it.isSelected())
        } ?: emptyList()
    }
}
