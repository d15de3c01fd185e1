/*
 * Holds one selectable filter option as an observable for data binding. The constructor records
 * the starting selection as the default, and toggle and reset change only the current selection.
 * Each change calls notifyChange, so every bound view reads the option again. isChanged tells
 * whether the option now differs from how it started.
 */
package app.shifts;

import androidx.databinding.BaseObservable;

import java.util.Objects;

/**
 * One option of a matching-shifts filter. defaultSelection captures the initial selected value
 * unless given, and reset/isChanged compare against it.
 */
public class Filter extends BaseObservable {
    private final String value;
    private boolean selected;
    private final String label;
    private final String logoUrl;
    private final boolean defaultSelection;

    public Filter(String value, boolean selected, String label, String logoUrl) {
        this.value = value;
        this.selected = selected;
        this.label = label;
        this.logoUrl = logoUrl;
        this.defaultSelection = selected;
    }

    /**
     * Short form for options with no label or logo; both stay null.
     */
    public Filter(String value, boolean selected) {
        this(value, selected, null, null);
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getLabel() {
        return label;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public boolean isDefaultSelection() {
        return defaultSelection;
    }

    /**
     * Example: an option built selected and then toggled gives true, and toggling it a second time
     * gives false again.
     */
    public boolean isChanged() {
        return selected != defaultSelection;
    }

    public void reset() {
        selected = defaultSelection;
        notifyChange();
    }

    public void toggle() {
        selected = !selected;
        notifyChange();
    }

    @Override
    public boolean equals(Object o) {
        // Two filters are equal only when value, label, logo and both the current and default
        // selection match. Toggling one of two equal options therefore makes them unequal.
        if (!(o instanceof Filter)) return false;
        Filter f = (Filter) o;
        return selected == f.selected && defaultSelection == f.defaultSelection && Objects.equals(value, f.value)
                && Objects.equals(label, f.label) && Objects.equals(logoUrl, f.logoUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, selected, label, logoUrl, defaultSelection);
    }
}
