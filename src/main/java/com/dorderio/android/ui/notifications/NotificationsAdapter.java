/*
 * Feeds a RecyclerView from an ObservableList of notification items and a progress LiveData. While
 * progress holds any non-null value, the list is a single progress row. Otherwise an empty list
 * shows one empty-state row, and a non-empty list shows every item followed by a footer row.
 * getItemCount, getLayoutIdForPosition and getItem must agree on these shapes. The constructor
 * registers changeCallback on the list so that inserts and removals reach the RecyclerView.
 */
package com.dorderio.android.ui.notifications;

import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderio.android.R;
import ui.base.BaseRecyclerAdapter;
import ui.base.BaseViewModel;

public class NotificationsAdapter extends BaseRecyclerAdapter {

    private ObservableList items;
    private LiveData progress;
    private BaseViewModel progressItem;
    private RecyclerView recyclerView;

    public NotificationsAdapter(ObservableList items, LiveData progress, BaseViewModel progressItem, RecyclerView recyclerView) {
        this.items = items;
        this.progress = progress;
        this.progressItem = progressItem;
        this.recyclerView = recyclerView;

        recyclerView.scrollToPosition(0);

        this.items.addOnListChangedCallback(changeCallback);
        followWhileAttached(recyclerView, items, changeCallback);
    }

    /**
     * Only whole-list changes, inserts and removals notify the adapter; moves and in-place item
     * changes send nothing.
     */
    private ObservableList.OnListChangedCallback changeCallback = new ObservableList.OnListChangedCallback() {

        @Override
        public void onChanged(ObservableList sender) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) { }
    };

    @Override
    protected int getLayoutIdForPosition(int position) {
        // The checks run in order: progress, then empty, then item or footer. With three items,
        // getItemCount is 4, so positions 0 to 2 use the item layout and position 3 the footer.
        if (progress.getValue() != null) return R.layout.item_progress;
        else if (items.size() == 0) return R.layout.item_notifications_empty;
        else if (position < getItemCount() - 1) return R.layout.list_item_notification;
        else return R.layout.item_notifications_footer;
    }

    // One extra row at the end for the footer
    @Override
    public int getItemCount() {
        if (progress.getValue() != null) return 1;
        return items.size() + 1;
    }

    @Override
    protected Object getItem(int position) {
        // The footer row gets null. So does the lone empty-state row, since with no items the
        // check 0 < 0 fails.
        if (progress.getValue() != null) return progressItem;
        else if (position < getItemCount() - 1) return items.get(position);
        else return null;
    }
}
