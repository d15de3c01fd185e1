/*
 * Wraps a Consideration as an observable list row that also serves as a section header when its
 * label is null. The row reads and writes the consideration's Y/N value directly. setAffirmative
 * notifies listeners, including the optional callback registered in the constructor, only when the
 * value actually changes.
 */
package app.preferences;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import com.dorderio.android.data.model.Consideration;

import com.dorderio.android.R;

public class ConsiderationItem extends BaseObservable implements ListItem {
    private final Consideration consideration;
    private boolean selected;

    public ConsiderationItem(Consideration consideration, Observable.OnPropertyChangedCallback callback) {
        this.consideration = consideration;
        if (callback != null) {
            addOnPropertyChangedCallback(callback);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isHeader() {
        return this.consideration.getLabel() == null;
    }

    /**
     * Header rows map their category to a localized title; any category outside the five known
     * keys, such as the adapter's additional section, gets the additional title.
     */
    public String getDisplayLabel(Context context) {
        int resource;
        if (!isHeader()) {
            return this.consideration.getLabel();
        }
        String category = this.consideration.getCategory();
        category.hashCode();
        switch (category) {
            case "skills":
                resource = R.string.category_skills;
                break;
            case "environment":
                resource = R.string.category_environment;
                break;
            case "experience":
                resource = R.string.category_experience;
                break;
            case "other":
                resource = R.string.category_other;
                break;
            case "availability":
                resource = R.string.category_availability;
                break;
            default:
                resource = R.string.category_additional;
                break;
        }
        return context.getString(resource);
    }

    public boolean isAffirmative() {
        // Any value other than exactly Y, including null, counts as negative.
        return "Y".equals(this.consideration.getValue());
    }

    public boolean isEditable() {
        return this.consideration.isEditableInApp();
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setAffirmative(boolean affirmative) {
        // Writing the current state changes nothing and fires no callback; otherwise the value
        // becomes Y or N and property id 72 is signalled.
        if (affirmative != isAffirmative()) {
            this.consideration.setValue(affirmative ? "Y" : "N");
            notifyPropertyChanged(72);
        }
    }
}
