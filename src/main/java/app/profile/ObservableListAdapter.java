/*
 * Adapter over an ObservableList that keeps the shown rows in step with the list by turning the
 * list's change callbacks into adapter notifications. Rows are read straight from the live list,
 * so the count and the items match its current contents, and every row uses one shared item
 * layout.
 */
package app.profile;

import androidx.databinding.ObservableList;

import app.di.ResourceIdsGroupD;
import ui.base.BaseViewModel;
import ui.base.ViewModelAdapter;

public class ObservableListAdapter extends ViewModelAdapter {
    private ObservableList<Object> items;

    public ObservableListAdapter(BaseViewModel baseViewModel, ObservableList list) {
        super(baseViewModel);
        this.items = list;
        // Only insertions, removals and whole-list changes are forwarded; range-changed and moved
        // events send no notification here.
        list.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<Object>>() {
            @Override
            public void onItemRangeChanged(ObservableList<Object> sender, int start, int count) {
            }

            @Override
            public void onChanged(ObservableList<Object> sender) {
                ObservableListAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<Object> sender, int from, int to, int count) {
            }

            @Override
            public void onItemRangeInserted(ObservableList<Object> sender, int start, int count) {
                ObservableListAdapter.this.notifyItemRangeInserted(start, count);
            }

            @Override
            public void onItemRangeRemoved(ObservableList<Object> sender, int start, int count) {
                ObservableListAdapter.this.notifyItemRangeRemoved(start, count);
            }
        });
    }

    @Override
    protected int getContentItemCount() {
        return this.items.size();
    }

    @Override
    protected int getLayoutIdForPosition(int position) {
        // Every position returns the same layout, whatever the item's type.
        return ResourceIdsGroupD.listItemLayout;
    }

    @Override
    protected Object getItem(int position) {
        return this.items.get(position);
    }
}
