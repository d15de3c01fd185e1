/*
 * Shows chat messages from an observable list in a RecyclerView and picks a received or sent row
 * layout for each message. An OnListChangedCallback, registered in the constructor, turns each
 * list change into the matching RecyclerView notification. The list must hold only
 * ConversationMessageItem objects, or the cast in getLayoutIdForPosition fails.
 */
package app.chat;

import ui.base.BaseViewModel;
import ui.base.ViewModelAdapter;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderio.android.ui.landing.chat.ConversationMessageItem;

import com.dorderio.android.R;

public class ItemListAdapter extends ViewModelAdapter {

  private ObservableArrayList items;
  private RecyclerView recyclerView;

  public ItemListAdapter(BaseViewModel viewModel,RecyclerView recyclerView, ObservableArrayList items) {
    super(viewModel);
    this.recyclerView = recyclerView;
    this.items = items;
    this.items.addOnListChangedCallback(itemsCallback);
    followWhileAttached(recyclerView, items, itemsCallback);
  }

  @Override
  protected Object getItem(int position) {
    // There is no bounds check because the count equals items.size(), so every position the
    // RecyclerView asks for is in range.
    return items.get(position);
  }

  @Override
  protected int getLayoutIdForPosition(int position) {
    // A message whose isFromOtherUser is true uses the received layout, and every other message
    // uses the sent layout; a non-message element throws ClassCastException.
    if (((ConversationMessageItem)items.get(position)).isFromOtherUser()){
      return R.layout.list_item_message_received;
    } else {
      return R.layout.list_item_message_sent;
    }
  }

  @Override
  protected int getContentItemCount() {
    return items.size();
  }


  private ObservableList.OnListChangedCallback itemsCallback = new ObservableList.OnListChangedCallback() {
    @Override
    public void onChanged(ObservableList sender) {
      replaceItems((ObservableArrayList) sender);
    }

    @Override
    public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
      rangeChanged((ObservableArrayList) sender, positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
      rangeInserted((ObservableArrayList) sender, positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
      rangeMoved((ObservableArrayList) sender, fromPosition, toPosition, itemCount);
    }

    @Override
    public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
      rangeRemoved((ObservableArrayList) sender, positionStart, itemCount);
    }

    // Takes sender as the new backing list; no RecyclerView notification is sent here.
    public void replaceItems(ObservableArrayList sender) {
      items = sender;
    }

    public void rangeChanged(ObservableArrayList sender, int positionStart, int itemCount) {
      notifyItemRangeChanged(positionStart, itemCount);
    }

    public void rangeInserted(ObservableArrayList sender, int positionStart, int itemCount) {
      notifyItemRangeInserted(positionStart, itemCount);
    }

    public void rangeMoved(ObservableArrayList sender, int fromPosition, int toPosition, int itemCount) {
      // Only single-item moves are forwarded, since notifyItemMoved takes one from/to pair; a move
      // of several items sends no notification.
      if (itemCount == 1) {
        notifyItemMoved(fromPosition, toPosition);
      }
    }

    public void rangeRemoved(ObservableArrayList sender, int positionStart, int itemCount) {
      notifyItemRangeRemoved(positionStart, itemCount);
    }
  };

}
