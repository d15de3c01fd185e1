/*
 * Feeds a RecyclerView with a settings screen built from a PreferencesObservable: a travel-time
 * row at position 0, grouped preference rows, then a footer. updateItems sorts considerations and
 * custom fields into category buckets and appends each non-empty bucket behind a header row
 * through addSection. When the header view model holds an error value, the list collapses to that
 * single error row. getItem, getLayoutIdForPosition, onBindViewHolder and getItemCount all test
 * this first, so they stay consistent.
 */
package app.preferences;

import app.binding.SeekbarBinding;

import com.dorderio.android.R;

import ui.base.BaseRecyclerAdapter;
import ui.base.BaseViewModel;
import ui.base.BindingViewHolder;

import android.app.Activity;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderio.android.data.model.Consideration;
import com.dorderio.android.data.model.ProfileField;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConsiderationAdapter extends BaseRecyclerAdapter {
    private final Activity activity;
    private final List items;
    private final BaseViewModel headerItem;
    private final PreferencesObservable preferencesModel;

    public ConsiderationAdapter(Activity activity, BaseViewModel headerItem, PreferencesObservable preferencesModel) {
        this.items = new ArrayList();
        this.activity = activity;
        this.headerItem = headerItem;
        this.preferencesModel = preferencesModel;
    }

    private void addSection(String str, ArrayList list) {
        if (list.isEmpty()) {
            return;
        }
        if (!this.items.isEmpty()) {
            // The last item of the previous section gets flagged before the next section starts
            ((ListItem) this.items.get(this.items.size() - 1)).setSelected(true);
        }
        this.items.add(new ConsiderationItem(new Consideration(str), null));
        this.items.addAll(list);
    }

    private boolean hasHeaderData() {
        return this.headerItem.getError2().getValue() != null;
    }

    @Override
    protected Object getItem(int position) {
        if (hasHeaderData()) {
            return this.headerItem;
        }
        // Without an error, position 0 is the travel-time row, the last position is the footer
        // with a null item, and positions in between map to items at position - 1. For example,
        // with 3 items the count is 5, positions 1 to 3 read items 0 to 2, and position 4 is the
        // footer.
        if (position == 0) {
            return this.preferencesModel;
        }
        if (position == getItemCount() - 1) {
            return null;
        }
        return this.items.get(position - 1);
    }

    @Override
    protected int getLayoutIdForPosition(int position) {
        if (hasHeaderData()) {
            return R.layout.view_content_error;
        }
        if (position == 0) {
            return R.layout.view_travel_time;
        }
        if (position == getItemCount() - 1) {
            return R.layout.item_preferences_footer;
        }
        List list = this.items;
        int index = position - 1;
        // Headers take the header layout, the DayViewModel row takes the weekday layout, and all
        // other rows take the standard preference layout.
        return ((ListItem) list.get(index)).isHeader() ? R.layout.list_header_preference : this.items.get(index) instanceof DayViewModel ? R.layout.list_item_weekday : R.layout.list_item_preference;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder bindingViewHolder, int position) {
        super.onBindViewHolder(bindingViewHolder, position);
        if (hasHeaderData() || position != 0) {
            return;
        }
        // The cast holds because position 0 uses the travel-time layout; after the base class's
        // generic binding, its seekbar is tied to the preferences model and its icons are tinted.
        SeekbarBinding seekbarBinding = (SeekbarBinding) bindingViewHolder.getBinding();
        SeekbarBindings.bindDurationSeekbar(this.activity, seekbarBinding.seekBar, seekbarBinding.durationLabel, this.preferencesModel);
        SeekbarBindings.tintImages(this.activity, seekbarBinding.thirdIcon, seekbarBinding.secondIcon, seekbarBinding.firstIcon);
    }

    @Override
    public int getItemCount() {
        if (hasHeaderData()) {
            return 1;
        }
        // The extra two are the travel-time row and the footer, so an empty item list still shows
        // two rows.
        return this.items.size() + 2;
    }

    public void updateItems(List considerations, List customFields, Observable.OnPropertyChangedCallback callback) {
        // Clearing first makes each call a full replacement. The DayViewModel always opens the
        // availability bucket, so that section appears even when there are no availability
        // considerations.
        this.items.clear();
        ArrayList availabilityItems = new ArrayList();
        ArrayList additionalItems = new ArrayList();
        ArrayList environmentItems = new ArrayList();
        ArrayList experienceItems = new ArrayList();
        ArrayList skillsItems = new ArrayList();
        ArrayList otherItems = new ArrayList();
        availabilityItems.add(new DayViewModel(this.preferencesModel));
        Iterator considerationIterator = considerations.iterator();
        while (considerationIterator.hasNext()) {
            Consideration consideration = (Consideration) considerationIterator.next();
            // A row is shown when it is editable in the app or already set to Y; categories other
            // than the five listed fall through the switch and are dropped.
            if (consideration.isEditableInApp() || "Y".equals(consideration.getValue())) {
                ConsiderationItem considerationItem = new ConsiderationItem(consideration, callback);
                String category = consideration.getCategory();
                category.hashCode();
                switch (category) {
                    case "skills":
                        skillsItems.add(considerationItem);
                        break;
                    case "environment":
                        environmentItems.add(considerationItem);
                        break;
                    case "experience":
                        experienceItems.add(considerationItem);
                        break;
                    case "other":
                        otherItems.add(considerationItem);
                        break;
                    case "availability":
                        availabilityItems.add(considerationItem);
                        break;
                }
            }
        }
        Iterator fieldIterator = customFields.iterator();
        while (fieldIterator.hasNext()) {
            ProfileField profileField = (ProfileField) fieldIterator.next();
            if (profileField.isEditableInApp() || "Y".equals(profileField.getValue())) {
                // Custom fields follow the same visibility rule, but all of them land in the
                // additional section regardless of category.
                additionalItems.add(new ConsiderationItem(profileField, callback));
            }
        }
        // The on-screen order of sections is fixed here, whatever order the input lists use.
        if (!availabilityItems.isEmpty()) {
            addSection("availability", availabilityItems);
        }
        if (!environmentItems.isEmpty()) {
            addSection("environment", environmentItems);
        }
        if (!experienceItems.isEmpty()) {
            addSection("experience", experienceItems);
        }
        if (!skillsItems.isEmpty()) {
            addSection("skills", skillsItems);
        }
        if (!otherItems.isEmpty()) {
            addSection("other", otherItems);
        }
        if (!additionalItems.isEmpty()) {
            addSection("additional", additionalItems);
        }
        notifyDataSetChanged();
    }
}
