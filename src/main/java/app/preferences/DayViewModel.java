/*
 * Backs the weekday picker row by reading and writing working days straight through the shared
 * PreferencesObservable, so the day state lives there rather than here. The checked flag only
 * records the adapter's setSelected call.
 */
package app.preferences;

import androidx.databinding.BaseObservable;

public class DayViewModel extends BaseObservable implements ListItem {
    private boolean checked;
    private final PreferencesObservable preferences;

    public DayViewModel(PreferencesObservable preferences) {
        this.preferences = preferences;
    }

    @Override
    public void setSelected(boolean selected) {
        this.checked = selected;
    }

    @Override
    public boolean isHeader() {
        return false;
    }

    public boolean isDayChecked(int day) {
        return this.preferences.hasDay(day);
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void setDayChecked(int day, boolean checked) {
        this.preferences.updateDay(day, checked);
    }
}
