/*
 * Feeds a RecyclerView with one row per HolderState, plus a single trailing footer row that exists
 * only while the list is not empty. It listens to the observable list and turns each change into
 * adapter notifications. When the list moves between empty and not empty, the footer is added or
 * removed in the same notification.
 */
package com.dorderio.android.ui.profile.languages;

import ui.base.BaseRecyclerAdapter;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderio.android.R;
import app.holder.HolderState;

public class LanguagesAdapter extends BaseRecyclerAdapter {

  private RecyclerView recyclerView;
  private ObservableList<HolderState> items;
  /**
   * Registered on the items list in the constructor, so every later change to that list reaches
   * this adapter.
   */
  private ObservableList.OnListChangedCallback<ObservableList<HolderState>> itemsObserver = new ObservableList.OnListChangedCallback<ObservableList<HolderState>>() {
    @Override
    public void onChanged(ObservableList<HolderState> sender) {
      notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(ObservableList<HolderState> sender, int positionStart, int itemCount) {
      notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(ObservableList<HolderState> sender, int positionStart, int itemCount) {
      // When an insert fills an empty list, the footer appears too. Adding 3 to an empty list
      // gives size 3 == itemCount, so 4 rows are announced from position 0.
      notifyItemRangeInserted(positionStart, itemCount > 0 && sender.size() == itemCount ? itemCount + 1 : itemCount);

      // Moves the view back to the top after every insert.
      recyclerView.scrollToPosition(0);
    }

    @Override
    public void onItemRangeMoved(ObservableList<HolderState> sender, int fromPosition, int toPosition, int itemCount) {

    }

    @Override
    public void onItemRangeRemoved(ObservableList<HolderState> sender, int positionStart, int itemCount) {
      // When a removal empties the list, the footer goes too. Clearing 3 items leaves the list
      // empty, so 4 removed rows are announced.
      notifyItemRangeRemoved(positionStart, itemCount > 0 && sender.isEmpty() ? itemCount + 1 : itemCount);
    }
  };

  LanguagesAdapter(RecyclerView recyclerView, ObservableList<HolderState> items) {
    this.recyclerView = recyclerView;
    this.items = items;
    items.addOnListChangedCallback(itemsObserver);
  }

  @Override
  protected Object getItem(int position) {
    // Any position at or past items.size() is the footer, which has no backing item, so the method
    // returns null.
    if (position < items.size()) {
      return items.get(position);
    } else {
      return null;
    }
  }

  @Override
  protected int getLayoutIdForPosition(int position) {
    if (position < items.size()) {
      return R.layout.list_item_language;
    } else {
      //this is a footer
      return R.layout.item_languages_footer;
    }
  }

  @Override
  public int getItemCount() {
    // Counts one footer row past the items, for example 3 languages give 4 rows, and none at all
    // when empty.
    return items.size() > 0 ? items.size() + 1 : 0;
  }
}
