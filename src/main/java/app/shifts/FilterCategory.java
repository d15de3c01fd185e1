/*
 * Groups the filter options of one category under its name, with value equality for comparing
 * lists of categories.
 */
package app.shifts;

import java.util.List;
import java.util.Objects;

/**
 * A filter category and its options. Equality compares preferences element-wise, including each
 * Filter's current selected state.
 */
public class FilterCategory {
    private final String category;
    private final List<Filter> preferences;

    public FilterCategory(String category, List<Filter> preferences) {
        this.category = category;
        // Keeps the caller's list itself, not a copy, so later changes to that list or to its
        // filters show here.
        this.preferences = preferences;
    }

    public String getCategory() {
        return category;
    }

    public List<Filter> getPreferences() {
        return preferences;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FilterCategory && Objects.equals(category, ((FilterCategory) o).category)
                && Objects.equals(preferences, ((FilterCategory) o).preferences);
    }

    @Override
    public int hashCode() {
        return Objects.hash(category, preferences);
    }
}
