/*
 * Feeds a RecyclerView from an observable list of conversations and always adds one extra row
 * after them: an empty-state row when the list is empty, otherwise a footer. Changes to the list
 * reach the adapter through itemsCallback, which passes insertions and removals on to the
 * RecyclerView and scrolls back to the top after each insert; the other kinds of change trigger no
 * notification.
 */
package app.chat;

import ui.base.BaseViewModel;
import ui.base.ViewModelAdapter;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderio.android.R;

public class ChatAdapter extends ViewModelAdapter {

  private ObservableArrayList items;
  private RecyclerView recyclerView;

  public ChatAdapter(BaseViewModel viewModel,RecyclerView recyclerView, ObservableArrayList items) {
    super(viewModel);
    this.recyclerView = recyclerView;
    this.items = items;
    this.items.addOnListChangedCallback(itemsCallback);
    followWhileAttached(recyclerView, items, itemsCallback);
  }

  @Override
  protected Object getItem(int position) {
      // The extra last position has no backing item, so it yields null instead of throwing.
      if (position < items.size()) {
          return items.get(position);
      }
      return null;
  }

  @Override
  protected int getLayoutIdForPosition(int position) {
      // With 0 items the count is 1, so position 0 is the empty-state row; with 3 items, positions
      // 0 to 2 are conversations and position 3 is the footer.
      if (items.size() == 0) {
          return R.layout.item_conversation_empty;
      } else if (position < items.size()) {
          return R.layout.list_item_conversation;
      } else { // end of list
          return R.layout.item_conversation_footer;
      }
  }

  @Override
  protected int getContentItemCount() {
      // The result is never below 1, so the RecyclerView always has at least the empty-state or
      // footer row.
      return items.size() + 1; // extra item for the empty view or the footer
  }


  /**
   * Field initializers run before the constructor body, so this callback already exists when the
   * constructor registers it.
   */
  private ObservableList.OnListChangedCallback itemsCallback = new ObservableList.OnListChangedCallback() {
    @Override
    public void onChanged(ObservableList sender) {
    }

    @Override
    public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
    }

    @Override
    public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
      notifyItemRangeInserted(positionStart, itemCount);
      // After the insert is reported, the list jumps to position 0, the top.
      recyclerView.scrollToPosition(0);
    }

    @Override
    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
    }

    @Override
    public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
      notifyItemRangeRemoved(positionStart, itemCount);
    }
  };

}
