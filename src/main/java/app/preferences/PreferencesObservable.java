/*
 * Holds the user's editable Preferences for data binding and tracks which parts differ from the
 * last loaded copy. setPreferences is the load point: it sorts the working days and snapshots the
 * summary string, transport type, travel minutes and day list. hasChanges, hasDaysChanged and
 * hasTransportOrTravelChanged compare the live Preferences against those snapshots. Setters change
 * the Preferences in place and raise data-binding notifications.
 */
package app.preferences;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.dorderio.android.data.model.Consideration;
import com.dorderio.android.data.model.Preferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.joda.time.LocalTime;

public class PreferencesObservable extends BaseObservable {
    private List savedDays;
    private String summary;
    private int travelMinutes;
    private String transportType;
    private Preferences preferences = new Preferences();

    /**
     * Until setPreferences runs, a default object starts with both preferred-hour bounds at
     * midnight, 120 travel minutes and public transport. The snapshots are still unset at that
     * point, so the change checks need a load first.
     */
    public PreferencesObservable() {
        this.preferences.setPreferredHoursStart(LocalTime.fromMillisOfDay(0L));
        this.preferences.setPreferredHoursEnd(LocalTime.fromMillisOfDay(0L));
        this.preferences.setTravelUpToMinutes(120);
        this.preferences.setTransportType("public");
    }

    private void notifyBindings() {
        // Each transport setter raises the same three property ids, so every transport-dependent
        // binding re-evaluates whichever option was chosen.
        notifyPropertyChanged(306);
        notifyPropertyChanged(209);
        notifyPropertyChanged(106);
    }

    public boolean isDriving() {
        return "driving".equals(this.preferences.getTransportType());
    }

    public boolean isPublicTransport() {
        return "public".equals(this.preferences.getTransportType());
    }

    public boolean isCycling() {
        return false;
    }

    public boolean isWalking() {
        return "walking".equals(this.preferences.getTransportType());
    }

    public Boolean hasDaysChanged() {
        // Comparing as sets ignores order and duplicates, so a live [1,3] against a saved [3,1]
        // counts as unchanged.
        return !new HashSet(this.savedDays).equals(new HashSet(this.preferences.getDaysToWork()));
    }

    public void setDrivingTransport() {
        this.preferences.setTransportType("driving");
        notifyBindings();
    }

    public void setPublicTransport() {
        this.preferences.setTransportType("public");
        notifyBindings();
    }

    public void setWalkingTransport() {
        this.preferences.setTransportType("walking");
        notifyBindings();
    }

    public void updateDay(int weekday, boolean checked) {
        // Adding re-sorts the list and skips days already present, so each day appears at most
        // once. For example, days [1,5] with updateDay(3, true) become [1,3,5], and repeating the
        // call does nothing.
        if (checked && !hasDay(weekday)) {
            this.preferences.getDaysToWork().add(Integer.valueOf(weekday));
            Collections.sort(this.preferences.getDaysToWork());
            notifyPropertyChanged(90);
        } else {
            // Checking a day already present, or unchecking one that is absent, returns without
            // notifying.
            if (checked || !hasDay(weekday)) {
                return;
            }
            // Integer.valueOf makes remove drop the element equal to the day rather than the
            // element at that index.
            this.preferences.getDaysToWork().remove(Integer.valueOf(weekday));
            notifyPropertyChanged(90);
        }
    }

    public void setPreferences(Preferences preferences) {
        this.preferences = preferences;
        Collections.sort(preferences.getDaysToWork());
        // hasChanges later compares against this string, so anything Preferences.toString includes
        // counts as a change.
        this.summary = this.preferences.toString();
        this.transportType = preferences.getTransportType();
        this.travelMinutes = preferences.getTravelUpToMinutes();
        // The day snapshot is a copy, so later updateDay edits to the live list leave it
        // untouched.
        this.savedDays = new ArrayList(preferences.getDaysToWork());
        notifyChange();
    }

    public void setTravelMinutes(int value) {
        // Equal values are skipped, so a seekbar reporting the current value raises no
        // notification.
        if (value != this.preferences.getTravelUpToMinutes()) {
            this.preferences.setTravelUpToMinutes(value);
            notifyPropertyChanged(288);
        }
    }

    public ArrayList getChangedCategories() {
        ArrayList<String> categories = new ArrayList<>();
        // Collects each category that has at least one changed consideration, once each and in
        // first-seen order; categories outside the five known keys are left out. For example,
        // changes in skills, other and skills yield [skills, other].
        for (Consideration consideration : getPreferences().getConsiderations()) {
            if (consideration.isChanged()) {
                String category = consideration.getCategory();
                category.hashCode();
                switch (category) {
                    case "skills":
                        if (!categories.contains("skills")) {
                            categories.add("skills");
                            break;
                        } else {
                            break;
                        }
                    case "environment":
                        if (!categories.contains("environment")) {
                            categories.add("environment");
                            break;
                        } else {
                            break;
                        }
                    case "experience":
                        if (!categories.contains("experience")) {
                            categories.add("experience");
                            break;
                        } else {
                            break;
                        }
                    case "other":
                        if (!categories.contains("other")) {
                            categories.add("other");
                            break;
                        } else {
                            break;
                        }
                    case "availability":
                        if (!categories.contains("availability")) {
                            categories.add("availability");
                            break;
                        } else {
                            break;
                        }
                }
            }
        }
        return categories;
    }

    public List getConsiderations() {
        return this.preferences.getConsiderations();
    }

    public List getCustomFields() {
        return this.preferences.getCustomFields();
    }

    public boolean hasDay(int day) {
        return this.preferences.getDaysToWork().contains(day);
    }

    public Preferences getPreferences() {
        return this.preferences;
    }

    public int getTravelMinutes() {
        return this.preferences.getTravelUpToMinutes();
    }

    public boolean hasChanges() {
        return !TextUtils.equals(this.summary, this.preferences.toString());
    }

    public Boolean hasTransportOrTravelChanged() {
        return Boolean.valueOf(!this.transportType.equals(this.preferences.getTransportType()) || this.travelMinutes != this.preferences.getTravelUpToMinutes());
    }
}
